/*
 * Stand-in of the GroMore ad SDK, an ad service that can't be had here; not its real code.
 * Loads native express ads: always one, of the slot's size.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.StandInAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.Collections;

public class GMUnifiedNativeAd extends StandInAd {
    public GMUnifiedNativeAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        load(callback::onAdLoadedFail, () -> callback.onAdLoaded(Collections.singletonList(
                new GMNativeAd(activity, adUnitId, slot.getWidth(), slot.getHeight()))));
    }
}
