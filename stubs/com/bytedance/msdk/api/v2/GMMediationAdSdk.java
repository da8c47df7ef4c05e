/*
 * Stand-in of the GroMore ad SDK, an ad service that can't be had here; not its real code.
 * The SDK's entry: it keeps the config it was initialized with, and its config loads at once.
 */
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class GMMediationAdSdk {
    private static GMAdConfig config;

    public static void initialize(Context context, GMAdConfig adConfig) {
        config = adConfig;
    }

    /** True once the SDK was initialized with a non-empty appId. */
    public static boolean configLoadSuccess() {
        return config != null && !TextUtils.isEmpty(config.getAppId());
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::configLoad);
    }

    public static String getSdkVersion() {
        return "stand-in-1.0";
    }
}
