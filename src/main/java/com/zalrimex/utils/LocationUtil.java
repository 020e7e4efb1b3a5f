/*
 * Finds the device's location and passes a city name plus coordinates to a callback.
 * doRequestLocation checks that fine or coarse permission is granted and picks the first enabled
 * provider in the order network, GPS, passive. It reports the last known fix at once if there is
 * one, then asks for a single fresh update and decodes it on a background thread. The callback can
 * therefore fire twice, first on the caller's thread and then on a background one. decodeLocation
 * does the Geocoder lookup and chooses the city; failures along the way report LocalLocation.EMPTY
 * or an equal empty value.
 */
package com.zalrimex.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.zalrimex.thread.Scheduler;

import java.util.List;
import java.util.Locale;

public class LocationUtil {
    private static final String KEY_BAIDU = "YOUR_BAIDU_API_KEY";

    private static final String URL_BAIDU_GEOCODE = "http://api.map.baidu.com/reverse_geocoding/v3/?ak=%s&output=json&coordtype=wgs84ll&location=%f,%f";
    private static final String URL_BAIDU_IP = "http://api.map.baidu.com/location/ip?ak=%s&ip=%s&coor=bd09ll";

    private static boolean checkLocatePermission(Context context) {
        // 检查该权限是否已经获取
        int i = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION);

        int i2 = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Either grant on its own is enough.
        return i == PackageManager.PERMISSION_GRANTED ||
                i2 == PackageManager.PERMISSION_GRANTED;
    }


    /***
     * 解析地理位置
     */
    public static void decodeLocation(Context context, Location location, OnLocationCallback callback) {
        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            // A blocking lookup that asks for at most one address; it throws IOException when the
            // lookup service cannot be reached, and the catch below turns that into EMPTY.
            List<Address> results = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (results.size() > 0) {
                Address address = results.get(0);
                LogUtil.d("address=" + LocationUtil.getAddress(address));
                // The city prefers locality, falls back to sub-locality, and stays "" when both
                // are empty; an empty result list produces no callback at all.
                String city = "";
                if (!TextUtils.isEmpty(address.getLocality())) {
                    city = address.getLocality();
                }
                if (TextUtils.isEmpty(city) && (!TextUtils.isEmpty(address.getSubLocality()))) {
                    city = address.getSubLocality();
                }
                if (null != callback) {
                    callback.onLocation(new LocalLocation(city, location.getLatitude(), location.getLongitude()));
                }
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            if (callback != null) {
                callback.onLocation(LocalLocation.EMPTY);
            }
        }
    }

    /**
     * 在已有定位权限时获取位置信息
     */
    public static void doRequestLocation(final Activity context, final OnLocationCallback callback) {
        if (!checkLocatePermission(context)) {
            if (null != callback) {
                callback.onLocation(LocalLocation.EMPTY);
            }
            return;
        }

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            if (null != callback) {
                callback.onLocation(LocalLocation.EMPTY);
            }
            return;
        }
        // getProviders(true) lists only the enabled providers.
        List<String> providers = locationManager.getProviders(true);
        LogUtil.d("providers=" + providers);
        String provider;
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.PASSIVE_PROVIDER)) {
            provider = LocationManager.PASSIVE_PROVIDER;
        } else {
            if (null != callback) {
                callback.onLocation(LocalLocation.EMPTY);
            }
            return;
        }
        // The cached fix is decoded synchronously on the caller's thread, so a slow Geocoder
        // lookup holds up this method before the fresh request is made.
        Location lastLocation = locationManager.getLastKnownLocation(provider);
        LogUtil.d("provider=" + provider + "; lastLocation=" + lastLocation);
        if (null != lastLocation) {
            decodeLocation(context, lastLocation, callback);
        }
        try {
            // Asks for one fix only, not continuous tracking.
            locationManager.requestSingleUpdate(provider, new SimpleLocationListener() {
                @Override
                public void onLocationChanged(final Location location) {
                    LogUtil.d("location=" + location);
                    // The update arrives on the main looper; the geocoder lookup runs off it, so the
                    // callback hears back on a background thread.
                    Scheduler.runOnBackground(new Runnable() {
                        @Override
                        public void run() {
                            decodeLocation(context, location, callback);
                        }
                    });
                }
            }, Looper.getMainLooper());
        } catch (Exception e) {
            if (null != callback) {
                // Registration failures such as a SecurityException land here; the value equals
                // EMPTY in content but is a new object, so identity checks against EMPTY fail.
                callback.onLocation(new LocalLocation("", 0.0, 0.0));
            }
        }
    }

    /**
     * Builds a one-line dump of the address for the debug log only; a null address gives "".
     */
    private static String getAddress(Address address) {
        if (address == null) return "";
        StringBuilder builder = new StringBuilder();
        builder.append("getCountryName=").append(address.getCountryName())
                .append(", getCountryCode=").append(address.getCountryCode())
                .append(", getAdminArea=").append(address.getAdminArea())
                .append(", getSubAdminArea=").append(address.getSubAdminArea())
                .append(", getLocality=").append(address.getLocality())
                .append(", getSubLocality=").append(address.getSubLocality())
                .append(", getThoroughfare=").append(address.getThoroughfare())
                .append(", getThoroughfare=").append(address.getThoroughfare())
                .append(", getFeatureName=").append(address.getFeatureName())
                .append(", getLatitude=").append(address.getLatitude())
                .append(", getLongitude=").append(address.getLongitude())
                .append(", getPhone=").append(address.getPhone());
        return builder.toString();
    }

    /**
     * 请求位置信息
     */
    public static void requestLocation(final Activity activity, final OnLocationCallback callback) {
        // Delegates straight to doRequestLocation and does not ask the user for permission.
        doRequestLocation(activity, callback);
    }

    public interface OnLocationCallback {

        /**
         * Receives EMPTY or an equal empty value on failure, otherwise the decoded city and
         * coordinates.
         */
        void onLocation(LocalLocation location);
    }


    public static class LocalLocation {
        public String city;
        public double lat;
        public double lng;

        /**
         * Shared value meaning no location: an empty city and 0,0 coordinates.
         */
        public static LocalLocation EMPTY = new LocalLocation("", 0.0, 0.0);

        public LocalLocation(String city, double lat, double lng) {
            this.city = city;
            this.lat = lat;
            this.lng = lng;
        }
    }


    /**
     * No-op LocationListener, so an anonymous subclass overrides only the callbacks it needs, here
     * onLocationChanged.
     */
    public static class SimpleLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
        }


        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
