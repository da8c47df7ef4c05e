/*
 * Stand-in of the GroMore ad SDK, an ad service that can't be had here; not its real code.
 */
package com.bytedance.msdk.api.v2.ad.interstitial;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialAdLoadCallback {
    void onInterstitialLoadFail(AdError adError);

    void onInterstitialLoad();
}
