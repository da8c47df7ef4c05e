/*
 * Stand-in of the APICloud engine, the host program that loads modules; not its real code.
 * A page (frame) of the app's current window, made with the Activity, the app's widget folder
 * and the frame's name.
 */
package com.uzmap.pkg.uzcore;

import android.app.Activity;
import android.widget.RelativeLayout;

public class UZWebView extends RelativeLayout {
    private final Activity activity;
    private final String widgetPath;
    private final String frameName;

    public UZWebView(Activity activity, String widgetPath, String frameName) {
        super(activity);
        this.activity = activity;
        this.widgetPath = widgetPath;
        this.frameName = frameName;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getWidgetPath() {
        return widgetPath;
    }

    public String getFrameName() {
        return frameName;
    }
}
