/*
 * Adds the same identifying headers to a request builder. These are the auth token, the app
 * version code and name, a fixed app tag and language, a device UUID and a composed User-Agent.
 * The UUID is generated on the first call that finds none stored, saved, and reused on later
 * calls.
 */
package com.tallalia.vietnam_game.api;

import android.hardware.SensorManager;
import android.os.Build;
import android.text.TextUtils;

import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.utils.Utils;

import java.util.UUID;

import okhttp3.Request;

public class Header {

    public static void addCommonHeaders(Request.Builder builder) {

        String versionCode = String.valueOf(Utils.getVersionCode(InitApp.getAppContext()));
        String version = String.valueOf(Utils.GetVersionName(InitApp.getAppContext()));
        String brand = Build.MANUFACTURER;
        String vendorModel = Build.MODEL;
        String osVersion = Build.VERSION.RELEASE;
        String sdk_int = String.valueOf(Build.VERSION.SDK_INT);
        String deviceId = InitApp.getString("application_uuid", null);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            InitApp.saveString("application_uuid", deviceId);
        }

        // The format has twelve placeholders filled in order from uaArgs, so adding or removing an
        // argument without editing the format shifts every later field.
        String str = "%s/%s (Android %s; %s %s; SDK %s; %s %s %s %s %s sensor:%s)";
        // The last value is y when getDefaultSensor(5) returns a sensor and n otherwise.
        Object[] uaArgs = new Object[]{"pg", version, osVersion, brand, vendorModel, sdk_int, Build.FINGERPRINT, Build.BRAND, Build.DEVICE, Build.PRODUCT, Build.HARDWARE, ((SensorManager) InitApp.AppContext.getSystemService("sensor")).getDefaultSensor(5) != null ? "y" : "n"};
        String ua = String.format(str, uaArgs);
        // addHeader appends rather than replaces, so calling this twice on one builder sends each
        // header twice.
        builder.addHeader("authorization", InitApp.getToken())
                .addHeader("device", "android")
                .addHeader("versionapp", versionCode)
                .addHeader("versionname", version)
                .addHeader("apptagname", "pg")
                .addHeader("language", "zh")
                .addHeader("User-Agent", ua)
                .addHeader("uuid", deviceId)
                .addHeader("ENCRYPT", "1");


    }
}
