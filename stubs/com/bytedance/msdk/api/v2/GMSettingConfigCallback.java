/*
 * Stand-in of the GroMore ad SDK, an ad service that can't be had here; not its real code.
 */
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
