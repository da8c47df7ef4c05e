/*
 * Stand-in of the GroMore ad SDK, an ad service that can't be had here; not its real code.
 * The SDK's settings; the stand-in keeps the appId alone.
 */
package com.bytedance.msdk.api.v2;

public class GMAdConfig {
    private String appId;

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private final GMAdConfig config = new GMAdConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setOpenAdnTest(boolean openAdnTest) {
            return this;
        }

        public Builder setPangleOption(GMPangleOption option) {
            return this;
        }

        public Builder setPrivacyConfig(GMPrivacyConfig privacyConfig) {
            return this;
        }

        public GMAdConfig build() {
            return config;
        }
    }
}
