/*
 * Stand-in of the GroMore ad SDK, an ad service that can't be had here; not its real code.
 */
package com.bytedance.msdk.api.v2;

/**
 * Every setter of this stub's builder ignores its argument, unlike the SDK's, whose built option
 * keeps them.
 */
public class GMPangleOption {
    public static class Builder {
        public Builder setIsPaid(boolean paid) {
            return this;
        }

        public Builder setTitleBarTheme(int theme) {
            return this;
        }

        public Builder setAllowShowNotify(boolean allow) {
            return this;
        }

        public Builder setAllowShowPageWhenScreenLock(boolean allow) {
            return this;
        }

        public Builder setDirectDownloadNetworkType(int... networkTypes) {
            return this;
        }

        public Builder setIsUseTextureView(boolean useTextureView) {
            return this;
        }

        public Builder setNeedClearTaskReset(String... activities) {
            return this;
        }

        public Builder setKeywords(String keywords) {
            return this;
        }

        public GMPangleOption build() {
            return new GMPangleOption();
        }
    }
}
