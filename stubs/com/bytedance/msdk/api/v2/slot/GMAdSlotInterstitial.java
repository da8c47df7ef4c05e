/*
 * Stand-in of the GroMore ad SDK, an ad service that can't be had here; not its real code.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitial {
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

        public GMAdSlotInterstitial build() {
            return new GMAdSlotInterstitial();
        }
    }
}
