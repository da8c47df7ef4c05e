/*
 * Stand-in of the GroMore ad SDK, an ad service that can't be had here; not its real code.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner {
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static class Builder {
        private final GMAdSlotBanner slot = new GMAdSlotBanner();

        public Builder setBannerSize(int bannerSize) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allow) {
            return this;
        }

        public GMAdSlotBanner build() {
            return slot;
        }
    }
}
