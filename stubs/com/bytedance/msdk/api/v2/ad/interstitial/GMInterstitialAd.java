/*
 * Stand-in of the GroMore ad SDK, an ad service that can't be had here; not its real code.
 * An interstitial ad: shown, then closed once its time has passed.
 */
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.StandInAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

public class GMInterstitialAd extends StandInAd {
    private GMInterstitialAdListener listener;

    public GMInterstitialAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotInterstitial slot, GMInterstitialAdLoadCallback callback) {
        load(callback::onInterstitialLoadFail, callback::onInterstitialLoad);
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        play(listener::onInterstitialShow, listener::onInterstitialClosed);
    }
}
