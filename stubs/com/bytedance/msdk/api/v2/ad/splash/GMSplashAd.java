/*
 * Stand-in of the GroMore ad SDK, an ad service that can't be had here; not its real code.
 * A splash ad: a placeholder in the given container that closes when its countdown ends.
 */
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.StandInAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends StandInAd {
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotSplash slot, Object networkRequestInfo, GMSplashAdLoadCallback callback) {
        load(callback::onSplashAdLoadFail, callback::onSplashAdLoadSuccess);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        container.addView(placeholder("Splash", Color.rgb(21, 101, 192), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, listener::onAdClicked, listener::onAdShow));
        post(listener::onAdDismiss, COUNTDOWN_MILLIS);
    }
}
