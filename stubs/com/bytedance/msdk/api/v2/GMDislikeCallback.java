/*
 * Stand-in of the GroMore ad SDK, an ad service that can't be had here; not its real code.
 */
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {
    void onShow();

    void onSelected(int position, String value);

    void onCancel();

    void onRefuse();
}
