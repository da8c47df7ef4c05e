/*
 * Stand-in of the GroMore ad SDK, an ad service that can't be had here; not its real code.
 */
package com.bytedance.msdk.api.v2.ad.fullvideo;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

public interface GMFullVideoAdListener {
    void onFullVideoAdShow();

    void onFullVideoAdClick();

    void onVideoError();

    void onFullVideoAdClosed();

    void onVideoComplete();

    void onFullVideoAdShowFail(AdError adError);

    void onSkippedVideo();

    void onRewardVerify(RewardItem rewardItem);
}
