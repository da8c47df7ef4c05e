/*
 * Drives a module the way its host would, but off the device: it reads the module's class name
 * from module.json and builds the module on a page inside a Robolectric activity. Then, for each
 * [method, params] pair in the calls file, it invokes jsmethod_<method> by reflection. It prints
 * each answer the module sends back, then the window's view tree with each view's position, size
 * and any text. Finally it drains the looper so that the next call starts with nothing pending.
 */
package com.tools.gromoreads;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/**
 * The example host: it does the APICloud engine's part for the calls in the file that -Dcalls
 * names, a JSON array of [method, params]. Start it with
 * mvn -B -q test -Dtest=ExampleHost -Dcalls=example/calls.json
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {
    @Test
    public void run() throws Exception {
        File calls = new File(System.getProperty("calls", "example/calls.json")).getAbsoluteFile();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UZWebView page = new UZWebView(activity, calls.getParent(), "main");
        activity.setContentView(page);
        JSONObject module = new JSONObject(Files.readString(new File("module.json").toPath()));
        // module.json must give a fully qualified class with a public constructor taking a
        // UZWebView, or reflection throws and the run ends.
        Object instance = Class.forName(module.getString("class")).getConstructor(UZWebView.class).newInstance(page);
        JSONArray list = new JSONArray(Files.readString(calls.toPath()));
        for (int i = 0; i < list.length(); i++) {
            String method = list.getJSONArray(i).getString(0);
            // A missing second element, or one that is not an object, gives null, which becomes an
            // empty object below.
            JSONObject params = list.getJSONArray(i).optJSONObject(1);
            System.out.println("call " + method + " " + params);
            UZModuleContext moduleContext = new UZModuleContext(params == null ? new JSONObject() : params,
                    (ret, keepCallback) -> System.out.println("  " + method + " -> " + ret + " " + keepCallback));
            // The method must be public and take only a UZModuleContext; any other name throws
            // NoSuchMethodException and stops the run.
            instance.getClass().getMethod("jsmethod_" + method, UZModuleContext.class).invoke(instance, moduleContext);
            // idle() runs only the tasks due now, so the window printed below shows the ad as
            // first shown, before its delayed callbacks.
            shadowOf(getMainLooper()).idle();
            System.out.println("  window:");
            print(activity.findViewById(android.R.id.content), "    ");
            // This plays the delayed callbacks, such as a countdown's end or a video's close, so
            // their answers print under this call and not the next one.
            shadowOf(getMainLooper()).runToEndOfTasks();
        }
    }

    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " at " + view.getLeft() + "," + view.getTop()
                + " size " + view.getWidth() + "x" + view.getHeight() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
