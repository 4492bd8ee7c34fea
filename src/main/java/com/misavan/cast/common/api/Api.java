/*
 * Builds one Retrofit service for the app's server, caches it, and builds it again whenever the
 * public baseUrl field differs from the address the cached service was made for. getApiService()
 * is synchronized, so callers on different threads never build two services at once or see one
 * half built. The OkHttp client reads the token on every request rather than once at build time,
 * so a login or logout takes effect on the next call without a rebuild.
 */
package com.misavan.cast.common.api;

import com.misavan.cast.common.utils.ApplicationUtil;
import com.misavan.cast.common.utils.SharedPreferencesUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The app's server. Each request carries the stored login token in the "token" header.
 */
public class Api {

    /**
     * The server's address, ending in "/". A setting: it points at this machine, and tests and
     * the start command set it to the port their stand-in server listens on.
     */
    public static String baseUrl = System.getProperty("cast.baseUrl", "http://127.0.0.1:8080/");

    private static ApiService apiService;
    /**
     * The baseUrl the cached service was built with; comparing it against baseUrl is what lets a
     * later change of address force a rebuild.
     */
    private static String builtFor;

    public static synchronized ApiService getApiService() {
        // For example, if baseUrl moves from port 8080 to 9090 after the first call, the next call
        // builds a new client and service.
        if (apiService == null || !baseUrl.equals(builtFor)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // Read on each request, with "" passed as the default for when no
                            // token is stored.
                            String token = (String) SharedPreferencesUtils.getParam(ApplicationUtil.getNewIntance(), "token", "");
                            // header() replaces any "token" header the request already had rather
                            // than adding a second one.
                            Request request = chain.request().newBuilder().header("token", token).build();
                            return chain.proceed(request);
                        }
                    })
                    .build();
            // Retrofit tries converters in the order they are added, so String bodies go through
            // the scalars converter and every other type falls through to Gson.
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            // Recorded only after the build succeeds, so a build that throws is tried again on the
            // next call.
            builtFor = baseUrl;
        }
        return apiService;
    }
}
