/*
 * Stand-in of the GroMore ad SDK, an ad service that can't be had here; not its real code.
 * An interstitial full ad: shown, then its video plays through to the reward and the close.
 */
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.StandInAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends StandInAd {
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        load(callback::onInterstitialFullLoadFail, callback::onInterstitialFullAdLoad);
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        play(listener::onInterstitialFullShow, listener::onVideoComplete,
                () -> listener.onRewardVerify(new RewardItem()), listener::onInterstitialFullClosed);
    }
}
