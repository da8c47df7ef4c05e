/*
 * Stand-in of the APICloud engine, the host program that loads modules; not its real code.
 * One call from the script: its JSON parameters and the script's callback.
 */
package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONObject;

public class UZModuleContext {
    /** The script's callback. */
    public interface Callback {
        void success(JSONObject ret, boolean keepCallback);
    }

    private final JSONObject params;
    private final Callback callback;

    public UZModuleContext(JSONObject params, Callback callback) {
        this.params = params;
        this.callback = callback;
    }

    public String optString(String name) {
        return params.optString(name);
    }

    public String optString(String name, String fallback) {
        return params.optString(name, fallback);
    }

    public int optInt(String name, int fallback) {
        return params.optInt(name, fallback);
    }

    public boolean optBoolean(String name, boolean fallback) {
        return params.optBoolean(name, fallback);
    }

    public JSONObject optJSONObject(String name) {
        return params.optJSONObject(name);
    }

    public void success(JSONObject ret, boolean keepCallback) {
        callback.success(ret, keepCallback);
    }
}
