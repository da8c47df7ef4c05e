/*
 * Stand-in of the GroMore ad SDK, an ad service that can't be had here; not its real code.
 * A banner ad: a placeholder of the slot's size.
 */
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.bytedance.msdk.api.v2.ad.StandInAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends StandInAd {
    private GMBannerAdListener listener;
    private View bannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        bannerView = placeholder("Banner", Color.rgb(46, 125, 50), slot.getWidth(), slot.getHeight(),
                () -> listener.onAdClicked(), () -> listener.onAdShow());
        load(callback::onAdFailedToLoad, callback::onAdLoaded);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public View getBannerView() {
        return bannerView;
    }
}
