/*
 * Stand-in of the GroMore ad SDK, an ad service that can't be had here; not its real code.
 * The per-network slot options; the stand-in has one plain kind for them all.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdOptionUtil {
    public static class Option {
        public static class Builder {
            public Option build() {
                return new Option();
            }
        }
    }

    public static Option.Builder getGMAdSlotGDTOption() {
        return new Option.Builder();
    }

    public static Option.Builder getGMAdSlotBaiduOption() {
        return new Option.Builder();
    }

    public static Option getAdmobNativeAdOptions() {
        return new Option();
    }
}
