/*
 * Wraps an AMap location client behind one shared instance. startLocalService creates a client
 * with continuous high-accuracy options and attaches the listener. The first fix with error code 0
 * stops the client and posts the district name on the default EventBus as a GaoDeLocation. A
 * failed fix leaves the client running, so it keeps reporting every 2 seconds until a fix succeeds
 * or stopLocalService is called.
 */
package com.misavan.cast.business.login.locationutils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.misavan.cast.business.entity.GaoDeLocation;

import org.greenrobot.eventbus.EventBus;

public class LocationUtils {
    private AMapLocationClientOption mLocationOption = null;
    //声明mLocationClient对象
    private AMapLocationClient mLocationClient;

    /**
     * LocationHolder is first initialised here, and class initialisation runs only once, so every
     * call returns the same object.
     */
    public static LocationUtils getInstance(){
        return LocationHolder.INSTANCE;
    }
    private static class LocationHolder{
        private static final LocationUtils INSTANCE = new LocationUtils();

    }
    /**
     * 开启定位
     */
    public void startLocalService(Context context){
        // Every call builds a new client and replaces the field, so stopLocalService reaches only
        // the most recent one.
        mLocationClient = new AMapLocationClient(context);
        mLocationOption = getDefaultOption();
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 设置定位监听
        mLocationClient.setLocationListener(locationListener);
        // 启动定位
        mLocationClient.startLocation();
    }
    public void stopLocalService() {
        // The null check makes a repeated stop, or a stop before any start, do nothing. Clearing
        // both fields lets the next start build everything again.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();//销毁定位客户端
            mLocationClient.stopLocation();//停止定位
            mLocationClient = null;
            mLocationOption = null;
        }
    }
    /**
     * Builds continuous high-accuracy settings. Because one-shot mode is off and the interval is
     * 2000 ms, a fix is reported about every 2 seconds, and each network request may wait up to
     * 30000 ms, which is 30 seconds.
     */
    private AMapLocationClientOption getDefaultOption(){
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        // The address data is what supplies getDistrict in the listener's success branch.
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // This setter is static, so it applies to the whole location library in this process, not
        // only to this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言
        return mOption;
    }
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // An error code of 0 stops the client and posts the district. Any other code leaves
            // the client running, so the next interval brings another attempt.
            if (location != null) {
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败
                if(location.getErrorCode() == 0){
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + location.getLocationType() + "\n");
                    sb.append("经    度    : " + location.getLongitude() + "\n");
                    sb.append("纬    度    : " + location.getLatitude() + "\n");
                    sb.append("精    度    : " + location.getAccuracy() + "米" + "\n");
                    sb.append("提供者    : " + location.getProvider() + "\n");

                    sb.append("速    度    : " + location.getSpeed() + "米/秒" + "\n");
                    sb.append("角    度    : " + location.getBearing() + "\n");
                    // 获取当前提供定位服务的卫星个数
                    sb.append("星    数    : " + location.getSatellites() + "\n");
                    sb.append("国    家    : " + location.getCountry() + "\n");
                    sb.append("省            : " + location.getProvince() + "\n");
                    sb.append("市            : " + location.getCity() + "\n");
                    sb.append("城市编码 : " + location.getCityCode() + "\n");
                    sb.append("区            : " + location.getDistrict() + "\n");
                    sb.append("区域 码   : " + location.getAdCode() + "\n");
                    sb.append("地    址    : " + location.getAddress() + "\n");
                    sb.append("兴趣点    : " + location.getPoiName() + "\n");
                    // Stopping before posting means the client is already torn down when EventBus
                    // subscribers handle the GaoDeLocation event.
                    stopLocalService();//停止定位
                    EventBus.getDefault().post(new GaoDeLocation(location.getDistrict()));
                } else {
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + location.getErrorCode() + "\n");
                    sb.append("错误信息:" + location.getErrorInfo() + "\n");
                    sb.append("错误描述:" + location.getLocationDetail() + "\n");
                }
                sb.toString();
            }
        }
    };
}
