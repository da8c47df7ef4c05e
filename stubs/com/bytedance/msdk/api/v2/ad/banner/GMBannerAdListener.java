/*
 * Stand-in of the GroMore ad SDK, an ad service that can't be had here; not its real code.
 */
package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

public interface GMBannerAdListener {
    void onAdClosed();

    void onAdClicked();

    void onAdOpened();

    void onAdShow();

    void onAdShowFail(AdError adError);

    void onAdLeftApplication();
}
