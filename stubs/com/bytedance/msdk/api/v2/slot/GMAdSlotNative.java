/*
 * Stand-in of the GroMore ad SDK, an ad service that can't be had here; not its real code.
 */
package com.bytedance.msdk.api.v2.slot;

/**
 * Only setImageAdSize is kept; the other setters ignore their values, unlike the SDK, whose slot
 * keeps them.
 */
public class GMAdSlotNative {
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static class Builder {
        private final GMAdSlotNative slot = new GMAdSlotNative();

        public Builder setGMAdSlotBaiduOption(GMAdOptionUtil.Option option) {
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdOptionUtil.Option option) {
            return this;
        }

        public Builder setAdmobNativeAdOptions(GMAdOptionUtil.Option options) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            return this;
        }

        public GMAdSlotNative build() {
            return slot;
        }
    }
}
