/*
 * Stand-in of the GroMore ad SDK, an ad service that can't be had here; not its real code.
 */
package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

public interface GMRewardedAdListener {
    void onRewardClick();

    void onRewardedAdShow();

    void onRewardedAdClosed();

    void onVideoError();

    void onRewardVerify(RewardItem rewardItem);

    void onRewardedAdShowFail(AdError adError);

    void onVideoComplete();

    void onSkippedVideo();
}
