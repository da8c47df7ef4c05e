/*
 * Stand-in of the GroMore ad SDK, an ad service that can't be had here; not its real code.
 * What every ad of the stand-in shares: loading, callbacks posted to the main looper, the
 * placeholder view of the ads that show in the window, and the play-through of full-screen ads.
 */
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.function.Consumer;

public abstract class StandInAd {
    /** How long a splash counts down, in milliseconds. */
    public static final long COUNTDOWN_MILLIS = 3000;
    /** How long a full-screen ad's video plays, in milliseconds. */
    public static final long VIDEO_MILLIS = 5000;

    protected final Activity activity;
    protected final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    protected StandInAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    /** Answers onFail with why the ad can't load, or else marks it ready and answers onLoad. */
    protected void load(Consumer<AdError> onFail, Runnable onLoad) {
        AdError error = !GMMediationAdSdk.configLoadSuccess() ? new AdError(40001, "the SDK was not initialized with an appId")
                : TextUtils.isEmpty(adUnitId) ? new AdError(40002, "the ad unit id is empty") : null;
        post(() -> {
            if (error != null) {
                onFail.accept(error);
            } else {
                ready = true;
                onLoad.run();
            }
        }, 0);
    }

    protected void post(Runnable callback, long delayMillis) {
        handler.postDelayed(callback, delayMillis);
    }

    public boolean isReady() {
        return ready;
    }

    /** Drops the ad and every callback still to come. */
    public void destroy() {
        ready = false;
        handler.removeCallbacksAndMessages(null);
    }

    /** A solid view with a word on it: a click runs onClick, being attached to the window onShow. */
    protected TextView placeholder(String word, int color, int width, int height, Runnable onClick, Runnable onShow) {
        TextView view = new TextView(activity);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        view.setOnClickListener(v -> onClick.run());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                post(onShow, 0);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    /** A full-screen ad: onShow, then each of atEnd in turn once the video has played. */
    protected void play(Runnable onShow, Runnable... atEnd) {
        post(onShow, 0);
        post(() -> {
            for (Runnable callback : atEnd) {
                callback.run();
            }
        }, VIDEO_MILLIS);
    }
}
