/*
 * Stand-in of the GroMore ad SDK, an ad service that can't be had here; not its real code.
 * Why an ad failed: a code and a message.
 */
package com.bytedance.msdk.api;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
