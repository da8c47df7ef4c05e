/*
 * Stand-in of the GroMore ad SDK, an ad service that can't be had here; not its real code.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

public interface GMNativeExpressAdListener {
    void onAdClick();

    void onAdShow();

    void onRenderFail(View view, String message, int errorCode);

    void onRenderSuccess(float width, float height);
}
