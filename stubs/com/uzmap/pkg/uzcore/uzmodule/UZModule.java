/*
 * Stand-in of the APICloud engine, the host program that loads modules; not its real code.
 * The base of a module: the page that made it, its window, and the widget's files.
 */
package com.uzmap.pkg.uzcore.uzmodule;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.uzmap.pkg.uzcore.UZWebView;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

public class UZModule {
    private final UZWebView webView;

    public UZModule(UZWebView webView) {
        this.webView = webView;
    }

    public Context context() {
        return webView.getContext();
    }

    public Activity activity() {
        return webView.getActivity();
    }

    /** The current window: the Activity's content, which holds its frames. */
    private ViewGroup window() {
        return activity().findViewById(android.R.id.content);
    }

    /** Puts the view on top of the current window, at the margins of lp. */
    public void insertViewToCurWindow(View view, RelativeLayout.LayoutParams lp) {
        window().addView(view, new FrameLayout.LayoutParams(lp));
    }

    /** Puts the view into the frame named frameName, or on the window where no frame has that name. */
    public void insertViewToCurWindow(View view, RelativeLayout.LayoutParams lp, String frameName, boolean fixed, boolean scroll) {
        ViewGroup window = window();
        for (int i = 0; i < window.getChildCount(); i++) {
            View child = window.getChildAt(i);
            if (!frameName.isEmpty() && child instanceof UZWebView && frameName.equals(((UZWebView) child).getFrameName())) {
                ((UZWebView) child).addView(view, lp);
                return;
            }
        }
        insertViewToCurWindow(view, lp);
    }

    /** widget://x is the file x in the widget folder, fs://x is x under the app's files folder. */
    public String makeRealPath(String path) {
        if (path.startsWith("widget://")) {
            return new File(webView.getWidgetPath(), path.substring("widget://".length())).getPath();
        }
        if (path.startsWith("fs://")) {
            return new File(context().getFilesDir(), path.substring("fs://".length())).getPath();
        }
        return path;
    }

    /** The value of a param under a feature of the widget's config.xml, or "" when there is none. */
    public String getFeatureValue(String feature, String param) {
        File config = new File(webView.getWidgetPath(), "config.xml");
        if (!config.isFile()) {
            return "";
        }
        try {
            NodeList features = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(config).getElementsByTagName("feature");
            for (int i = 0; i < features.getLength(); i++) {
                Element featureElement = (Element) features.item(i);
                if (!feature.equals(featureElement.getAttribute("name"))) {
                    continue;
                }
                NodeList params = featureElement.getElementsByTagName("param");
                for (int j = 0; j < params.getLength(); j++) {
                    Element paramElement = (Element) params.item(j);
                    if (param.equals(paramElement.getAttribute("name"))) {
                        return paramElement.getAttribute("value");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
