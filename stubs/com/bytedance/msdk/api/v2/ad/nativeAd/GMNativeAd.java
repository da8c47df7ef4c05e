/*
 * Stand-in of the GroMore ad SDK, an ad service that can't be had here; not its real code.
 * A native express ad: render() makes its placeholder. It has no dislike option and no video.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.StandInAd;

public class GMNativeAd extends StandInAd {
    private final int width;
    private final int height;
    private GMNativeExpressAdListener listener;
    private View expressView;

    GMNativeAd(Activity activity, String adUnitId, int width, int height) {
        super(activity, adUnitId);
        this.width = width;
        this.height = height;
    }

    public boolean hasDislike() {
        return false;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public void setVideoListener(GMVideoListener listener) {
    }

    public void render() {
        expressView = placeholder("Native", Color.rgb(106, 27, 154), width, height, listener::onAdClick, listener::onAdShow);
        post(() -> listener.onRenderSuccess(width, height), 0);
    }

    public View getExpressView() {
        return expressView;
    }
}
