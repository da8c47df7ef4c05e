/*
 * Stand-in of the GroMore ad SDK, an ad service that can't be had here; not its real code.
 */
package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

/**
 * Every setter here ignores its value and build returns a bare slot, unlike the SDK, whose slot
 * keeps them.
 */
public class GMAdSlotInterstitialFull {
    public static class Builder {
        public Builder setGMAdSlotBaiduOption(GMAdOptionUtil.Option option) {
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdOptionUtil.Option option) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setVolume(float volume) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setCustomData(Map<String, String> customData) {
            return this;
        }

        public Builder setRewardName(String rewardName) {
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public GMAdSlotInterstitialFull build() {
            return new GMAdSlotInterstitialFull();
        }
    }
}
