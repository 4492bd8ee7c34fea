package com.misavan.cast.common.api;

/**
 * The health channel's requests; they go to the app's own server.
 */
public class HealthApi {

    public static ApiService getApiService() {
        return Api.getApiService();
    }
}
