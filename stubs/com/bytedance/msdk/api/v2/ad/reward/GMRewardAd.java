/*
 * Stand-in of the GroMore ad SDK, an ad service that can't be had here; not its real code.
 * A rewarded video ad: shown, then its video plays through to the reward and the close.
 */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.StandInAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd extends StandInAd {
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        load(callback::onRewardVideoLoadFail, callback::onRewardVideoAdLoad);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        play(listener::onRewardedAdShow, listener::onVideoComplete,
                () -> listener.onRewardVerify(new RewardItem()), listener::onRewardedAdClosed);
    }
}
