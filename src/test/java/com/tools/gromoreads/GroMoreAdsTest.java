/*
 * Tests the GroMore ad module against the stub SDK under Robolectric, each test on a fresh
 * activity whose content is a page rooted in a temporary widget folder. Every call goes through
 * call(), which hands the module a context that collects each answer and then runs the main
 * looper's due tasks, so immediate answers such as onLoad and onShow can be checked at once.
 * Delayed answers, such as a splash countdown's end or a video's close, only appear after
 * runToEnd() drains the looper. Ads shown in the window are found as the last child of its content
 * view.
 */
package com.tools.gromoreads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class GroMoreAdsTest {
    /**
     * The page's root folder; tests write config.xml and logo.png into it, and the module reads
     * them from there as widget files.
     */
    @Rule
    public TemporaryFolder widget = new TemporaryFolder();

    private Activity activity;
    private UZWebView page;
    private GroMoreAds module;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        page = new UZWebView(activity, widget.getRoot().getPath(), "main");
        activity.setContentView(page);
        module = new GroMoreAds(page);
    }

    /** Calls a method as the host does, runs what is due, and answers the messages sent to the script. */
    private List<JSONObject> call(Consumer<UZModuleContext> method, String params) throws Exception {
        List<JSONObject> sent = new ArrayList<>();
        // Answers are kept in the order sent and keepCallback is ignored. The returned list keeps
        // growing after call() returns, so answers sent later, when runToEnd() runs delayed tasks,
        // are appended to it.
        method.accept(new UZModuleContext(new JSONObject(params), (ret, keepCallback) -> sent.add(ret)));
        // idle() runs the stub's zero-delay posts but leaves delayed ones, such as the 3000 ms
        // countdown, queued for runToEnd().
        shadowOf(getMainLooper()).idle();
        return sent;
    }

    private static List<String> types(List<JSONObject> sent) {
        List<String> types = new ArrayList<>();
        for (JSONObject ret : sent) {
            types.add(ret.optString("type"));
        }
        return types;
    }

    private static void runToEnd() {
        shadowOf(getMainLooper()).runToEndOfTasks();
    }

    private void initSdk() throws Exception {
        // The stub SDK only checks that the appId is non-empty, so any such value passes.
        call(module::jsmethod_initSdk, "{\"appId\": \"5000001\"}");
    }

    private ViewGroup lastInWindow() {
        ViewGroup window = activity.findViewById(android.R.id.content);
        // Shown ads are added after the page, so the newest child is the one just shown; with
        // nothing added this returns the page itself.
        return (ViewGroup) window.getChildAt(window.getChildCount() - 1);
    }

    @Test
    public void initSdkTakesTheAppIdFromTheCallOrTheWidgetsConfig() throws Exception {
        // With no appId in the call and no config.xml yet, init answers onInit with status false.
        List<JSONObject> sent = call(module::jsmethod_initSdk, "{}");
        assertEquals("onInit", sent.get(0).getString("type"));
        assertFalse(sent.get(0).getBoolean("status"));

        sent = call(module::jsmethod_initSdk, "{\"appId\": \"5000001\"}");
        assertTrue(sent.get(0).getBoolean("status"));
        assertEquals(GMMediationAdSdk.getSdkVersion(), sent.get(0).getJSONObject("result").getString("version"));

        // When the call gives no appId, it is taken from the android_appId param of the gromoreAds
        // feature in config.xml.
        Files.writeString(new File(widget.getRoot(), "config.xml").toPath(), "<widget><feature name=\"gromoreAds\">"
                + "<param name=\"android_appId\" value=\"5000002\"/></feature></widget>");
        assertTrue(call(module::jsmethod_initSdk, "{}").get(0).getBoolean("status"));
    }

    @Test
    public void showSplashADLoadsShowsAndClosesWhenTheCountdownEnds() throws Exception {
        initSdk();
        List<JSONObject> sent = call(module::jsmethod_showSplashAD, "{\"posId\": \"splash\"}");
        assertEquals(Arrays.asList("onLoad", "onShow"), types(sent));
        View decor = activity.getWindow().getDecorView();
        // The splash hides the system bars while it shows, and the flags return to visible once it
        // closes.
        assertNotEquals(View.SYSTEM_UI_FLAG_VISIBLE, decor.getSystemUiVisibility());
        runToEnd();
        assertEquals(Arrays.asList("onLoad", "onShow", "onClosed"), types(sent));
        assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, decor.getSystemUiVisibility());
    }

    @Test
    public void showBannerADPutsTheBannerAtTheRect() throws Exception {
        initSdk();
        List<JSONObject> sent = call(module::jsmethod_showBannerAD,
                "{\"posId\": \"banner\", \"rect\": {\"x\": 5, \"y\": 40, \"w\": 200, \"h\": 50}}");
        assertEquals(Arrays.asList("onLoad", "onShow"), types(sent));
        // The rect's x and y place the container in the window; its single child is the banner
        // view.
        ViewGroup container = lastInWindow();
        assertEquals(5, container.getLeft());
        assertEquals(40, container.getTop());
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void closeBannerADEmptiesTheContainer() throws Exception {
        initSdk();
        // No rect is given, so the banner takes the default size checked in a later test.
        call(module::jsmethod_showBannerAD, "{\"posId\": \"banner\"}");
        ViewGroup container = lastInWindow();
        call(module::jsmethod_closeBannerAD, "{}");
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void showInterstitialADPlainAndPro() throws Exception {
        initSdk();
        List<JSONObject> sent = call(module::jsmethod_showInterstitialAD, "{\"posId\": \"interstitial\"}");
        runToEnd();
        assertEquals(Arrays.asList("onLoad", "onShow", "onClosed"), types(sent));

        // With isPro the answers start at onShow, with no onLoad, and include onCompleted and
        // onReward as the full ad plays through.
        sent = call(module::jsmethod_showInterstitialAD, "{\"posId\": \"interstitial\", \"isPro\": true}");
        runToEnd();
        assertEquals(Arrays.asList("onShow", "onCompleted", "onReward", "onClosed"), types(sent));
    }

    @Test
    public void showFullScreenVideoADPlainAndPro() throws Exception {
        initSdk();
        // The plain full-screen video answers onLoad before playing, while the isPro form below
        // does not.
        List<JSONObject> sent = call(module::jsmethod_showFullScreenVideoAD, "{\"posId\": \"video\"}");
        runToEnd();
        assertEquals(Arrays.asList("onLoad", "onShow", "onCompleted", "onReward", "onClosed"), types(sent));

        sent = call(module::jsmethod_showFullScreenVideoAD, "{\"posId\": \"video\", \"isPro\": true}");
        runToEnd();
        assertEquals(Arrays.asList("onShow", "onCompleted", "onReward", "onClosed"), types(sent));
    }

    @Test
    public void showRewardVideoADPlaysToTheReward() throws Exception {
        initSdk();
        List<JSONObject> sent = call(module::jsmethod_showRewardVideoAD, "{\"posId\": \"reward\"}");
        runToEnd();
        assertEquals(Arrays.asList("onLoad", "onShow", "onCompleted", "onReward", "onClosed"), types(sent));
    }

    @Test
    public void showNativeExpressADPutsTheExpressViewAtTheRect() throws Exception {
        initSdk();
        List<JSONObject> sent = call(module::jsmethod_showNativeExpressAD,
                "{\"posId\": \"native\", \"rect\": {\"x\": 10, \"y\": 120, \"w\": 300, \"h\": 100}}");
        assertEquals(Arrays.asList("onLoad", "onShow"), types(sent));
        ViewGroup container = lastInWindow();
        assertEquals(10, container.getLeft());
        assertEquals(120, container.getTop());
        assertEquals(300, container.getChildAt(0).getWidth());
    }

    @Test
    public void closeNativeExpressADEmptiesTheContainer() throws Exception {
        initSdk();
        call(module::jsmethod_showNativeExpressAD, "{\"posId\": \"native\"}");
        ViewGroup container = lastInWindow();
        call(module::jsmethod_closeNativeExpressAD, "{}");
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void theSplashCoversTheBarsAndALogoTakesAStripOfIt() throws Exception {
        initSdk();
        Resources resources = activity.getResources();
        // Bar heights come from the platform's dimension resources; both must be non-zero, since
        // the expected height adds them to the display height.
        int statusBar = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
        int navigationBar = resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"));
        assertTrue(statusBar > 0 && navigationBar > 0);
        // The splash spans the display plus both bars; for example, 1000 + 50 + 100 gives 1150 px.
        int full = resources.getDisplayMetrics().heightPixels + statusBar + navigationBar;

        call(module::jsmethod_showSplashAD, "{\"posId\": \"splash\"}");
        ViewGroup splash = lastInWindow();
        assertEquals(1, splash.getChildCount());
        assertEquals(full, splash.getChildAt(0).getLayoutParams().height);
        runToEnd();

        // Only the file's presence matters here; its bytes are never decoded, and the test checks
        // layout alone.
        Files.write(new File(widget.getRoot(), "logo.png").toPath(), new byte[] {1, 2, 3});
        List<JSONObject> sent = call(module::jsmethod_showSplashAD, "{\"posId\": \"splash\", \"logo\": \"widget://logo.png\"}");
        splash = lastInWindow();
        // The logo strip is 16 percent of the full height, truncated by the int cast. With full =
        // 1150 the strip is 184 px, leaving 966 px for the ad, and the logo sits below it with
        // that top margin.
        int logoHeight = (int) (full * 0.16);
        assertEquals(full - logoHeight, splash.getChildAt(0).getLayoutParams().height);
        ViewGroup.MarginLayoutParams logo = (ViewGroup.MarginLayoutParams) splash.getChildAt(1).getLayoutParams();
        assertEquals(logoHeight, logo.height);
        assertEquals(full - logoHeight, logo.topMargin);

        ((ViewGroup) splash.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(Arrays.asList("onLoad", "onShow", "onClicked", "onClosed"), types(sent));
        assertEquals(0, splash.getChildCount());
    }

    @Test
    public void aShowWhileShowingGetsOnShowingAndAShowAfterTheEndShowsAgain() throws Exception {
        initSdk();
        // Each of these ads stays up until it is closed or its delay ends. The banner is left out
        // because a second banner replaces the first one instead of answering onShowing.
        for (Consumer<UZModuleContext> show : Arrays.<Consumer<UZModuleContext>>asList(module::jsmethod_showSplashAD,
                module::jsmethod_showInterstitialAD, module::jsmethod_showFullScreenVideoAD,
                module::jsmethod_showRewardVideoAD, module::jsmethod_showNativeExpressAD)) {
            call(show, "{\"posId\": \"ad\"}");
            List<JSONObject> second = call(show, "{\"posId\": \"ad\"}");
            // the native ad ends by a close, the others when their time has passed
            call(module::jsmethod_closeNativeExpressAD, "{}");
            runToEnd();
            // The second show, made while the first ad was up, answered only onShowing; the third
            // show comes after runToEnd, when the first ad is over.
            assertEquals(Arrays.asList("onShowing"), types(second));
            assertTrue(types(call(show, "{\"posId\": \"ad\"}")).contains("onShow"));
            // This close and drain end the third show, so the next kind starts with nothing on
            // screen.
            call(module::jsmethod_closeNativeExpressAD, "{}");
            runToEnd();
        }
    }

    @Test
    public void anEmptyPosIdOrNoSdkGetsOnErrorAndAGoodCallShowsAfter() throws Exception {
        List<Consumer<UZModuleContext>> shows = Arrays.asList(module::jsmethod_showSplashAD,
                module::jsmethod_showBannerAD, module::jsmethod_showInterstitialAD,
                module::jsmethod_showFullScreenVideoAD, module::jsmethod_showRewardVideoAD,
                module::jsmethod_showNativeExpressAD);
        for (String isPro : Arrays.asList("false", "true")) {
            for (Consumer<UZModuleContext> show : shows) {
                // An init with no appId in the call and no config.xml leaves the SDK unconfigured,
                // so the show below fails before it loads.
                call(module::jsmethod_initSdk, "{}");
                assertEquals(Arrays.asList("onError"), types(call(show, "{\"posId\": \"ad\", \"isPro\": " + isPro + "}")));
                initSdk();
                // An empty posId fails even once the SDK is ready.
                assertEquals(Arrays.asList("onError"), types(call(show, "{\"posId\": \"\", \"isPro\": " + isPro + "}")));
                assertTrue(types(call(show, "{\"posId\": \"ad\", \"isPro\": " + isPro + "}")).contains("onShow"));
                // Both closes and the drain end whatever was shown, so each pass starts clear; a
                // close with nothing showing has no effect.
                call(module::jsmethod_closeBannerAD, "{}");
                call(module::jsmethod_closeNativeExpressAD, "{}");
                runToEnd();
            }
        }
    }

    @Test
    public void theBannerDefaultsToASixthOfTheWidthAndASecondShowReplacesIt() throws Exception {
        initSdk();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        call(module::jsmethod_showBannerAD, "{\"posId\": \"banner\"}");
        View first = lastInWindow().getChildAt(0);
        assertEquals(width, first.getWidth());
        // With no rect the banner is the screen's width and a sixth of it in height, so a 480 px
        // screen gives 480 by 80 px.
        assertEquals(width / 6, first.getHeight());

        // With frameName main the new banner's container goes into the page, not the window, and
        // the first banner is taken off.
        call(module::jsmethod_showBannerAD, "{\"posId\": \"banner\", \"frameName\": \"main\"}");
        assertNull(first.getParent());
        ViewGroup container = (ViewGroup) page.getChildAt(page.getChildCount() - 1);
        // The stub's placeholder is a TextView, so its presence shows the new banner was put in
        // the page.
        assertTrue(container.getChildAt(0) instanceof TextView);
    }

    @Test
    public void aCloseWithNothingShowingDoesNothing() throws Exception {
        ViewGroup window = activity.findViewById(android.R.id.content);
        call(module::jsmethod_closeBannerAD, "{}");
        call(module::jsmethod_closeNativeExpressAD, "{}");
        // Only the page is left in the window, so neither close added or removed a view.
        assertEquals(1, window.getChildCount());
        assertSame(page, window.getChildAt(0));
    }
}
