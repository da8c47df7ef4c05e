/*
 * Stand-in of the GroMore ad SDK, an ad service that can't be had here; not its real code.
 */
package com.bytedance.msdk.api.v2.ad.interstitial;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialAdListener {
    void onInterstitialShow();

    void onInterstitialAdClick();

    void onInterstitialShowFail(AdError adError);

    void onInterstitialClosed();

    void onAdOpened();

    void onAdLeftApplication();
}
