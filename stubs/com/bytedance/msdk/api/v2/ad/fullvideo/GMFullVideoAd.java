/*
 * Stand-in of the GroMore ad SDK, an ad service that can't be had here; not its real code.
 * A full-screen video ad: shown, then its video plays through to the reward and the close.
 */
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.StandInAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class GMFullVideoAd extends StandInAd {
    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotFullVideo slot, GMFullVideoAdLoadCallback callback) {
        load(callback::onFullVideoLoadFail, callback::onFullVideoAdLoad);
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void showFullAd(Activity activity) {
        play(listener::onFullVideoAdShow, listener::onVideoComplete,
                () -> listener.onRewardVerify(new RewardItem()), listener::onFullVideoAdClosed);
    }
}
