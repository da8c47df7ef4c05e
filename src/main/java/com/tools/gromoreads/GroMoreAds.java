/*
 * Exposes a mediation ad SDK to script code running in a host web-view framework: it initialises
 * the SDK and shows splash, banner, interstitial, full-screen video, rewarded video and native
 * template ads. Each show method reads its options from the UZModuleContext, marks its ad type as
 * showing, builds a slot and starts a load. The load callback attaches an event listener, then
 * either shows the ad or puts its view into the window. All events go back through sendMessage as
 * JSON on the same context. Per-type flags, ad objects and containers are shared by the show
 * methods, their callbacks and the close methods.
 */
package com.tools.gromoreads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Each jsmethod_ method takes one UZModuleContext, reads its options with opt* defaults, and
 * answers on that same context, often several times as the ad moves from load to show to close.
 */
public class GroMoreAds extends UZModule {
    private String TAG = "GroMoreAds";


    /**
     * 是否显示中
     */
    private boolean splashADShowing = false;
    /**
     * Unlike the other flags, this one does not block a repeat call, because showBannerAD tears
     * the old banner down and starts again. It is set before the load request and cleared on load
     * or show failure and by closeBannerAD.
     */
    private boolean bannerADShowing = false;
    /**
     * This flag and the three below it are each set before their load request. Each is cleared in
     * that type's failure, close and video-error callbacks, so a call made while an ad is loading
     * or on screen gets an onShowing answer instead of a second request.
     */
    private boolean interstitialADShowing = false;
    private boolean fullScreenVideoADShowing = false;
    private boolean rewardVideoADShowing = false;
    /**
     * Cleared on an empty result, load failure, render failure, video error, dislike selection and
     * closeNativeExpressAD. It is not cleared when the ad is shown.
     */
    private boolean nativeExpressADShowing = false;

    /**
     * 组件
     */

    private GMSplashAd splashAD;
    /**
     * Created anew on each showSplashAD call and inserted into the window before the load starts.
     * Every splash teardown path empties it and sets it to null.
     */
    private RelativeLayout splashADContainer;

    /**
     * Replaced on each showBannerAD call. Destroyed by the banner failure paths, the repeat-call
     * teardown and closeBannerAD.
     */
    private GMBannerAd bannerAD;
    /**
     * Inserted into the window only after a successful load, unlike the splash container, which is
     * inserted before loading.
     */
    private FrameLayout bannerADContainer;

    /**
     * Used only when showInterstitialAD is called without isPro. Its callbacks destroy it and
     * clear interstitialADShowing.
     */
    private GMInterstitialAd interstitialAD;
    /**
     * Assigned by showInterstitialAD when isPro is set. showFullScreenVideoAD keeps its own
     * instance in a local of the same name, so neither ad's callbacks reach the other.
     */
    private GMInterstitialFullAd mGMInterstitialFullAd;
    /**
     * Used only by the non-isPro path of showFullScreenVideoAD. The isPro path keeps its ad in a
     * local variable instead.
     */
    private GMFullVideoAd fullScreenVideoAD;
    /**
     * Created per showRewardVideoAD call. The load callback shows it at once, and the close, error
     * and failure callbacks destroy it.
     */
    private GMRewardAd rewardVideoAD;

    /**
     * White-backed holder for the rendered express view. Its margins come from the rect passed to
     * showNativeExpressAD.
     */
    private RelativeLayout nativeExpressADContainer;
    /**
     * The loader that requests native ads. It is the object the native teardown paths destroy.
     */
    private GMUnifiedNativeAd nativeExpressAD;
    /**
     * The first ad from the native load result. Its express view is what gets placed in
     * nativeExpressADContainer.
     */
    private GMNativeAd nativeAD;
    private List<GMNativeAd> nativeADList;

    /**
     * Screen size in pixels, read once in the constructor and never refreshed. A later rotation or
     * resize does not change these defaults.
     */
    private int width,height;

    /**
     * Set by initSdk and passed as the user ID to the interstitial-full, full-video and reward
     * slots. Until initSdk runs it is still null, and null is what those slots receive.
     */
    private String userId;


    /**
     * Caches the display size once per module instance, so the show methods can default their ad
     * sizes without querying the window again.
     */
    public GroMoreAds(final UZWebView webView) {
        super(webView);
        // 获取屏幕宽高
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        // For example, on a 1080 x 2340 display, width is 1080 and height is 2340. showBannerAD
        // would then default to a 1080 x 180 banner.
        this.width = dm.widthPixels;
        this.height = dm.heightPixels;
    }

    /**
     * Wraps one event as a JSON object with status, code, msg and type keys, then hands it to the
     * context's success callback. A put failure is only printed, so the object may be sent without
     * that key.
     */
    public void sendMessage(UZModuleContext moduleContext, boolean status, int code, String msg, String type, boolean keepCallback) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("status", status);
            ret.put("code", code);
            ret.put("msg", msg);
            ret.put("type", type);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // keepCallback is passed straight through. In this class, terminal events such as
        // onClosed, onError, onShowing and onInit pass true, while interim ones such as onLoad,
        // onShow and onClicked pass false.
        moduleContext.success(ret, keepCallback);
    }

    /**
     * Same as the four-field variant, but adds a result object under the "result" key. With a null
     * result, Android's JSONObject drops the key instead of storing a null.
     */
    public void sendMessage(UZModuleContext moduleContext, boolean status, int code, String msg, String type, JSONObject result, boolean keepCallback) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("status", status);
            ret.put("code", code);
            ret.put("msg", msg);
            ret.put("type", type);
            ret.put("result", result);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        moduleContext.success(ret, keepCallback);
    }

    /**
     * 初始化SDK
     *
     * @param moduleContext
     */
    public void jsmethod_initSdk(final UZModuleContext moduleContext) {
        // An empty or missing appId falls back to the android_appId value of the gromoreAds
        // feature in the host's module configuration.
        String appId = moduleContext.optString("appId");
        if (TextUtils.isEmpty(appId)) {
            appId = getFeatureValue("gromoreAds", "android_appId");
        }
        // appName and userId default to empty strings. The debug flag defaults to false.
        String appName = moduleContext.optString("appName", "");
        userId = moduleContext.optString("userId", "");
        boolean isDebugMode = moduleContext.optBoolean("debug", false);
        // Builds one SDK configuration per call. Calling initSdk again builds a new config and
        // passes it to initialize again.
        GMAdConfig config = new GMAdConfig.Builder()
                .setAppId(appId)
                .setAppName(appName)
                //测试阶段建议设置为true，发布时改为false。true效果是输出SDK日志到控制台
                .setDebug(isDebugMode)
                .setOpenAdnTest(false)
                //可选，设置穿山甲相关配置
                .setPangleOption(new GMPangleOption.Builder()
                        .setIsPaid(false)
                        //可选，穿山甲相关配置，设置落地页主题
                        .setTitleBarTheme(1)
                        //可选，穿山甲相关配置，是否允许sdk展示通知栏提示
                        .setAllowShowNotify(true)
                        //可选，穿山甲相关配置，是否允许锁屏时展示落地页
                        .setAllowShowPageWhenScreenLock(true)
                        //可选，穿山甲相关配置，允许直接下载的网络类型
                        .setDirectDownloadNetworkType(4)
                        .setIsUseTextureView(true)
                        .setNeedClearTaskReset()
                        .setKeywords("")
                        .build())
                //可选，隐私配置，允许读取设备状态
                .setPrivacyConfig(new GMPrivacyConfig() {
                    // Tells the SDK it may read the phone state, with no runtime check here.
                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }
                }).build();
        // The version string is read right after initialize and sent as result.version in the
        // later onInit event. It is not returned directly.
        GMMediationAdSdk.initialize(context(), config);
        String version = GMMediationAdSdk.getSdkVersion();
        final JSONObject result = new JSONObject();
        try {
            result.put("version", version);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The reply comes only when the SDK reports its configuration load. Both outcomes send
        // type onInit, with status telling success (true) from failure (false) and code left at 0.
        GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                if (GMMediationAdSdk.configLoadSuccess()) {
                    sendMessage(moduleContext, true, 0, "onInitSdk", "onInit", result, true);
                } else {
                    sendMessage(moduleContext, false, 0, "onInitSdk", "onInit", result, true);
                }
            }
        });
    }


    /**
     * 显示闪屏广告
     *
     * @param moduleContext
     */
    public void jsmethod_showSplashAD(final UZModuleContext moduleContext) {
        // A second call while a splash is loading or showing gets an onShowing answer and starts
        // nothing new.
        if (splashADShowing) {
            sendMessage(moduleContext, true, 0, "splashADShowing", "onShowing", true);
            return;
        }
        String posId = moduleContext.optString("posId");
        String logo = moduleContext.optString("logo");
        // This container is created and added to the window before the load, so it sits on screen
        // empty until the ad arrives.
        splashADContainer = new RelativeLayout(context());
        // The status bar and navigation bar heights are looked up as system dimen resources. When
        // a resource is not found, its height counts as 0.
        int statusBarHeightId = context().getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (statusBarHeightId > 0) {
            statusBarHeight = context().getResources().getDimensionPixelSize(statusBarHeightId);
        }
        int navigationBarHeightId = context().getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeight = 0;
        if (navigationBarHeightId > 0) {
            navigationBarHeight = context().getResources().getDimensionPixelSize(navigationBarHeightId);
        }
        // The splash area is the cached display height plus both bar heights, matching the full
        // screen once the bars are hidden on load. For example, 2160 + 72 + 126 = 2358.
        int kaiPingHeight = this.height + statusBarHeight + navigationBarHeight;
        int kaiPingWidth = this.width;

        // The logo strip takes 16% of the full height. With 2358, that is (int) 377.28 = 377
        // pixels, and the strip spans the full width.
        int logoHeight = (int) (kaiPingHeight * 0.16);
        ImageView logoView = new ImageView(context());
        RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(kaiPingWidth, logoHeight);
        // With a logo, the ad area shrinks by the logo height, and the logo is placed right below
        // it. Continuing the example, the ad gets 2358 - 377 = 1981 pixels and the logo's top
        // margin is 1981.
        if (!TextUtils.isEmpty(logo)) {
            try {
                // makeRealPath resolves the script-side path before it is opened. An IOException
                // here skips the height reduction, so the ad keeps the full height.
                InputStream is = UZUtility.guessInputStream(makeRealPath(logo));
                // 底部留出 logo 区域，广告高度相应减少
                kaiPingHeight -= logoHeight;
                logoParams.leftMargin = 0;
                logoParams.topMargin = kaiPingHeight;
                logoView.setLayoutParams(logoParams);
                logoView.setBackgroundColor(Color.WHITE);
                // The bitmap is decoded before the stream is closed. The white background fills
                // any part of the strip the image does not cover.
                Bitmap bm = BitmapFactory.decodeStream(is);
                is.close();
                logoView.setImageBitmap(bm);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // adContainer is the view the SDK draws the splash into. It is added to splashADContainer
        // only after a successful load.
        final RelativeLayout adContainer = new RelativeLayout(context());
        // Captured by the load callback. It holds the already-reduced height, because
        // kaiPingHeight is reassigned and cannot itself be captured.
        final RelativeLayout.LayoutParams adLayoutParams = new RelativeLayout.LayoutParams(kaiPingWidth, kaiPingHeight);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Inserted into the current window with wrap-content size, before loading begins.
        insertViewToCurWindow(splashADContainer, lp);
        // Set before loadAd so that callbacks and repeat calls see the splash as in progress
        // during the load.
        splashADShowing = true;
        // The requested image size is the computed ad area, which excludes the logo strip when a
        // logo is given. The load times out after 3500 ms.
        GMAdSlotSplash adSlotSplash = new GMAdSlotSplash.Builder()
                .setImageAdSize(kaiPingWidth, kaiPingHeight) //根据广告平台选择的尺寸，传入同比例尺寸
                //开屏预加载，可以根据需求设置是否开启
                .setSplashPreLoad(true)
                // 静音
                .setMuted(true)
                // 音量（0-1.0f）
                .setVolume(1.0f)
                //设置开屏超时时间（毫秒）
                .setTimeOut(3500)
                //设置开屏下载app弹窗模式
                .setDownloadType(1)
                .build();

        // The ad is bound to the current activity. Its posId comes straight from the script with
        // no empty check.
        splashAD = new GMSplashAd(activity(), posId);
        splashAD.loadAd(adSlotSplash, null, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadFail(AdError adError) {
                // The load failure, the timeout and every show-side ending callback share the same
                // teardown: clear the flag, destroy the ad, empty the container and drop the
                // field.
                splashADShowing = false;
                splashAD.destroy();
                splashADContainer.removeAllViews();
                splashADContainer = null;
                sendMessage(moduleContext, false, adError.code, adError.message, "onError", true);
            }

            @Override
            public void onSplashAdLoadSuccess() {
                // onLoad is sent before the view is shown. Its keepCallback is false, so the later
                // onShow and onClosed events follow on the same context.
                sendMessage(moduleContext, true, 0, "onSplashAdLoadSuccess", "onLoad", false);
                if (splashAD != null) {

                    // Hides the system bars before the splash is shown. On API 21 and above it
                    // uses sticky immersive mode with a layout that extends under both bars; on
                    // API 16 to 20 it hides only the status bar.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        int newUiOptions = 0;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            newUiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                        } else {
                            newUiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
                        }
                        activity().getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
                    }

                    // adContainer is added first and the logo second. With RelativeLayout margins,
                    // the logo sits below the ad area instead of on top of it.
                    splashADContainer.addView(adContainer, adLayoutParams);
                    if (!TextUtils.isEmpty(logo)) {
                        splashADContainer.addView(logoView, logoParams);
                    }

                    // The listener is attached before showAd, so events raised while showing
                    // already have somewhere to go.
                    splashAD.setAdSplashListener(new GMSplashAdListener() {
                        @Override
                        public void onAdClicked() {
                            // A click ends the splash. The script gets onClicked and then
                            // onClosed, and the splash is torn down in between.
                            sendMessage(moduleContext, true, 0, "onAdClicked", "onClicked", false);
                            splashADShowing = false;
                            splashAD.destroy();
                            splashADContainer.removeAllViews();
                            splashADContainer = null;
                            // Every show-side ending callback restores the visible system UI here.
                            // The load-failure paths skip this step because the bars are hidden
                            // only after a successful load.
                            activity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                            sendMessage(moduleContext, true, 0, "onAdClicked", "onClosed", true);
                        }

                        @Override
                        public void onAdShow() {
                            // Reports the impression only. The splash stays up and the flag stays
                            // set.
                            sendMessage(moduleContext, true, 0, "onAdShow", "onShow", false);
                        }

                        @Override
                        public void onAdShowFail(AdError adError) {
                            // Show failure gets the same teardown as a dismiss, but reports
                            // onError with the SDK's code and message instead of onClosed.
                            splashADShowing = false;
                            splashAD.destroy();
                            splashADContainer.removeAllViews();
                            splashADContainer = null;
                            activity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                            sendMessage(moduleContext, false, adError.code, adError.message, "onError", true);
                        }

                        @Override
                        public void onAdSkip() {
                            // A skip reports onSkipped and then onClosed, so script code watching
                            // only onClosed sees every way the splash ends.
                            sendMessage(moduleContext, true, 0, "onAdSkip", "onSkipped", false);
                            splashADShowing = false;
                            splashAD.destroy();
                            splashADContainer.removeAllViews();
                            splashADContainer = null;
                            activity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                            sendMessage(moduleContext, true, 0, "onAdSkip", "onClosed", true);
                        }

                        @Override
                        public void onAdDismiss() {
                            // A normal dismiss sends onClosed only, without a prior event of its
                            // own.
                            splashADShowing = false;
                            splashAD.destroy();
                            splashADContainer.removeAllViews();
                            splashADContainer = null;
                            activity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                            sendMessage(moduleContext, true, 0, "onAdDismiss", "onClosed", true);
                        }
                    });

                    // Hands the splash its drawing container. Events after this arrive through the
                    // listener above.
                    splashAD.showAd(adContainer);
                } else {
                    splashADShowing = false;
                    splashAD.destroy();
                    splashADContainer.removeAllViews();
                    splashADContainer = null;
                    sendMessage(moduleContext, false, 0, "无广告资源", "onError", true);
                }
            }

            @Override
            public void onAdLoadTimeout() {
                // A timeout reports code 0 with the message onAdLoadTimeout, because the callback
                // carries no AdError.
                splashADShowing = false;
                splashAD.destroy();
                splashADContainer.removeAllViews();
                splashADContainer = null;
                sendMessage(moduleContext, false, 0, "onAdLoadTimeout", "onError", true);
            }
        });
    }


    /**
     * 显示横幅广告
     *
     * @param moduleContext
     */
    public void jsmethod_showBannerAD(final UZModuleContext moduleContext) {
        // A repeat call destroys the current banner, takes its container out of the window and
        // builds a new one, rather than answering onShowing.
        if (bannerADShowing) {
            // Teardown order matters: clear the flag, destroy the ad, empty the container, detach
            // it from its parent and drop the field. After that, the new banner gets a fresh
            // container.
            bannerADShowing = false;
            bannerAD.destroy();
            bannerADContainer.removeAllViews();
            // The parent can be null, for example when the previous load failed before the
            // container was ever inserted.
            ViewGroup parent = (ViewGroup) bannerADContainer.getParent();
            if (parent != null) {
                parent.removeView(bannerADContainer);
            }
            bannerADContainer = null;
        }
        String posId = moduleContext.optString("posId");
        moduleContext.optInt("refresh", 30);
        // frameName picks the frame that receives the banner. fixed and scroll are passed along
        // only when a frame name is given.
        String frameName = moduleContext.optString("frameName", "");
        boolean fixed = moduleContext.optBoolean("fixed", false);
        boolean scroll = moduleContext.optBoolean("scroll", false);
        JSONObject rect = moduleContext.optJSONObject("rect");
        // Without a rect, the banner sits at the top-left, at full screen width and one sixth of
        // that width in height. For example, 1080 wide gives 180 high.
        int x = 0, y = 0, w = this.width, h = this.width / 6;
        // A rect replaces all four values. Keys missing from it read as 0, so a rect with only x
        // and y gives a 0 x 0 image size.
        if (rect != null) {
            x = rect.optInt("x");
            y = rect.optInt("y");
            w = rect.optInt("w");
            h = rect.optInt("h");
        }
        // A fresh container for this request. It stays out of the window until onAdLoaded.
        bannerADContainer = new FrameLayout(context());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the margins carry the position. The container's own size stays wrap-content, and w
        // and h go to the slot's image size.
        lp.leftMargin = x;
        lp.topMargin = y;
        // Set before loading, so a repeat call during the load reaches the teardown branch above.
        bannerADShowing = true;
        bannerAD = new GMBannerAd(activity(), posId);
        GMAdSlotBanner adSlotBanner = new GMAdSlotBanner.Builder()
                .setBannerSize(6)
                .setImageAdSize(w, h)
                .setAllowShowCloseBtn(true)
                .build();
        // The callback refers to the bannerAD field. If showBannerAD is called again before this
        // load answers, the callback acts on the newer banner.
        bannerAD.loadAd(adSlotBanner, new GMBannerAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(AdError adError) {
                // Load failure clears the flag and empties the container but keeps the field. The
                // container was never inserted, so nothing needs detaching.
                bannerADShowing = false;
                bannerAD.destroy();
                bannerADContainer.removeAllViews();
                sendMessage(moduleContext, false, adError.code, adError.message, "onError", true);
            }

            @Override
            public void onAdLoaded() {
                // onLoad is sent before the view is placed. The later onShow, onClicked and
                // onClosed events follow on the same context.
                sendMessage(moduleContext, true, 0, "onAdLoaded", "onLoad", false);
                if (bannerAD != null) {
                    bannerAD.setAdBannerListener(new GMBannerAdListener() {
                        @Override
                        public void onAdClosed() {
                            // Reports the close only. The flag stays true and the banner is not
                            // destroyed, so cleanup waits for closeBannerAD or the next
                            // showBannerAD.
                            sendMessage(moduleContext, true, 0, "onAdClosed", "onClosed", true);
                        }

                        @Override
                        public void onAdClicked() {
                            sendMessage(moduleContext, true, 0, "onAdClicked", "onClicked", false);
                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdShow() {
                            sendMessage(moduleContext, true, 0, "onAdShow", "onShow", false);
                        }

                        @Override
                        public void onAdShowFail(AdError adError) {
                            // Show failure clears the flag and destroys the banner. The emptied
                            // container stays wherever it was inserted.
                            bannerADShowing = false;
                            bannerAD.destroy();
                            bannerADContainer.removeAllViews();
                            sendMessage(moduleContext, false, adError.code, adError.message, "onError", true);
                        }

                        @Override
                        public void onAdLeftApplication() {
                        }
                    });

                    // getBannerView may return null. The container is then inserted empty, with
                    // nothing drawn.
                    View bannerView = bannerAD.getBannerView();
                    // Clears any earlier child first, so the container holds at most the current
                    // banner view.
                    bannerADContainer.removeAllViews();
                    if (bannerView != null) {
                        bannerADContainer.addView(bannerView);
                    }

                    // A non-empty frameName inserts the container into that frame with the fixed
                    // and scroll options. Otherwise it goes into the current window.
                    if (!TextUtils.isEmpty(frameName)) {
                        insertViewToCurWindow(bannerADContainer, lp, frameName, fixed, scroll);
                    } else {
                        insertViewToCurWindow(bannerADContainer, lp);
                    }
                } else {
                    bannerADShowing = false;
                    bannerAD.destroy();
                    bannerADContainer.removeAllViews();
                    sendMessage(moduleContext, false, 0, "无广告资源", "onError", true);
                }
            }
        });
    }

    /**
     * 关闭横幅广告
     *
     * @param moduleContext
     */
    public void jsmethod_closeBannerAD(UZModuleContext moduleContext) {
        // Does nothing unless a banner is marked showing, so calling it twice, or after a failed
        // load, returns at once.
        if (bannerADShowing) {
            bannerADShowing = false;
            // destroy comes before the views are removed and the field is cleared, matching the
            // order used in showBannerAD's teardown.
            bannerAD.destroy();
            bannerADContainer.removeAllViews();
            bannerADContainer = null;
        }
    }


    /**
     * 显示插屏广告
     *
     * @param moduleContext
     */
    public void jsmethod_showInterstitialAD(final UZModuleContext moduleContext) {
        // A second call while an interstitial is loading or showing gets onShowing. The flag
        // covers both the isPro and plain paths.
        if (interstitialADShowing) {
            sendMessage(moduleContext, true, 0, "interstitialADShowing", "onShowing", true);
            return;
        }
        // isPro selects the interstitial-full ad type. Otherwise the plain interstitial type is
        // used.
        boolean isPro = moduleContext.optBoolean("isPro", false);
        String posId = moduleContext.optString("posId");
        moduleContext.optInt("templateType", 1);
        // orientation defaults to 1 and is used only by the isPro slot. templateType is read with
        // no effect on the request.
        int orientation = moduleContext.optInt("orientation", 1);
        final String customData = moduleContext.optString("customData");
        JSONObject rect = moduleContext.optJSONObject("rect");
        // These locals shadow the cached screen size. A rect overrides only the size; its x and y
        // are not read, and missing w or h read as 0.
        int width = this.width;
        int height = this.height;
        if (rect != null) {
            width = rect.optInt("w");
            height = rect.optInt("h");
        }
        // Set before either load starts, so both paths clear it in their failure and close
        // callbacks.
        interstitialADShowing = true;

        if (isPro) {
            mGMInterstitialFullAd = new GMInterstitialFullAd(activity(), posId);
            // customData travels to the SDK under a single key here. The full-video and reward
            // methods spread it over ten keys instead.
            Map<String, String> extraMap = new HashMap<>();
            extraMap.put("gdt", customData);
            // The reward name and amount are fixed in this path, unlike showFullScreenVideoAD,
            // which reads them from the script.
            GMAdSlotInterstitialFull adSlotInterstitialFull = new GMAdSlotInterstitialFull.Builder()
                    //百青藤单独为模板广告设置个性化参数的方法
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    //优量汇单独为dialog广告设置下载推荐弹窗的方法
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                    .setImageAdSize(width, height) //模板广告的大小
                    .setVolume(0.5f)//音量 0-1
                    .setUserID(userId) // 用户id
                    .setCustomData(extraMap) // 用户的附加信息，可选
                    .setRewardName("金币") // 奖励的名称
                    .setRewardAmount(1)  // 奖励的数量
                    .setOrientation(orientation)
                    .build();
            // The callbacks refer to the mGMInterstitialFullAd field, so a later isPro call that
            // reassigns the field changes which instance they act on.
            mGMInterstitialFullAd.loadAd(adSlotInterstitialFull, new GMInterstitialFullAdLoadCallback() {
                @Override
                public void onInterstitialFullLoadFail(AdError adError) {
                    // This path sends no onLoad event. A successful load goes straight to the
                    // ready check and show.
                    interstitialADShowing = false;
                    mGMInterstitialFullAd.destroy();
                    sendMessage(moduleContext, false, adError.code, adError.message, "onError", true);
                }

                @Override
                public void onInterstitialFullAdLoad() {
                    // A loaded but not ready ad is destroyed and reported as an onError with code
                    // 0 and the message "ad not isReady".
                    if (mGMInterstitialFullAd != null && mGMInterstitialFullAd.isReady()){
                        // The listener is attached before showAd. Closing, show failure and video
                        // error each clear the flag and destroy the ad, while the other events
                        // only report.
                        mGMInterstitialFullAd.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {

                            @Override
                            public void onInterstitialFullShow() {
                                sendMessage(moduleContext, true, 0, "onInterstitialFullShow", "onShow", false);
                            }

                            @Override
                            public void onInterstitialFullShowFail(AdError adError) {
                                // Show failure forwards the SDK's error code and message, with
                                // keepCallback true because the ad is finished.
                                interstitialADShowing = false;
                                mGMInterstitialFullAd.destroy();
                                sendMessage(moduleContext, false, adError.code, adError.message, "onError", true);
                            }

                            @Override
                            public void onInterstitialFullClick() {
                                sendMessage(moduleContext, true, 0, "onInterstitialFullClick", "onClicked", false);
                            }

                            @Override
                            public void onInterstitialFullClosed() {
                                // A close destroys the ad so the field no longer refers to a live
                                // ad. The next call builds a new instance.
                                interstitialADShowing = false;
                                mGMInterstitialFullAd.destroy();
                                sendMessage(moduleContext, true, 0, "onInterstitialFullClosed", "onClosed", true);
                            }

                            @Override
                            public void onAdOpened() {
                            }

                            @Override
                            public void onAdLeftApplication() {
                            }

                            @Override
                            public void onRewardVerify(RewardItem rewardItem) {
                                // Reports onReward without passing any details from the
                                // RewardItem.
                                sendMessage(moduleContext, true, 0, "onRewardVerify", "onReward", false);
                            }

                            @Override
                            public void onVideoComplete() {
                                sendMessage(moduleContext, true, 0, "onVideoComplete", "onCompleted", false);
                            }


                            @Override
                            public void onVideoError() {
                                // The video-error callback carries no AdError, so code 0 and the
                                // fixed message onVideoError are sent instead.
                                interstitialADShowing = false;
                                mGMInterstitialFullAd.destroy();
                                sendMessage(moduleContext, false, 0, "onVideoError", "onError", true);
                            }

                            @Override
                            public void onSkippedVideo() {
                                sendMessage(moduleContext, true, 0, "onSkippedVideo", "onSkipped", false);
                            }
                        });
                        // Shown against the current activity, directly from the load callback,
                        // without waiting for the cached callback below.
                        mGMInterstitialFullAd.showAd(activity());
                    } else {
                        interstitialADShowing = false;
                        mGMInterstitialFullAd.destroy();
                        sendMessage(moduleContext, false, 0, "ad not isReady", "onError", true);
                    }
                }

                // The cached notice is ignored, because showing already happened in
                // onInterstitialFullAdLoad.
                @Override
                public void onInterstitialFullCached() {

                }
            });
        } else {
            // The plain path uses the interstitialAD field. The slot carries only the size and
            // volume, with no user ID, custom data or orientation.
            interstitialAD = new GMInterstitialAd(activity(), posId);
            GMAdSlotInterstitial adSlotInterstitial = new GMAdSlotInterstitial.Builder()
                    //百青藤单独为模板广告设置个性化参数的方法
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    //优量汇单独为dialog广告设置下载推荐弹窗的方法
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                    .setImageAdSize(width, height)
                    .setVolume(0.5f)
                    .build();
            // Unlike the isPro path, a successful load here sends onLoad and then shows with no
            // isReady check.
            interstitialAD.loadAd(adSlotInterstitial, new GMInterstitialAdLoadCallback() {
                @Override
                public void onInterstitialLoadFail(AdError adError) {
                    // This path destroys before clearing the flag; the isPro path clears first.
                    // Both end in the same state.
                    interstitialAD.destroy();
                    interstitialADShowing = false;
                    sendMessage(moduleContext, false, adError.code, adError.message, "onError", true);
                }

                @Override
                public void onInterstitialLoad() {
                    sendMessage(moduleContext, true, 0, "onInterstitialLoad", "onLoad", false);
                    // The listener reports show, click, show failure and close. Show failure and
                    // close destroy the ad and free the flag.
                    interstitialAD.setAdInterstitialListener(new GMInterstitialAdListener() {
                        @Override
                        public void onInterstitialShow() {
                            sendMessage(moduleContext, true, 0, "onInterstitialShow", "onShow", false);
                        }

                        @Override
                        public void onInterstitialAdClick() {
                            sendMessage(moduleContext, true, 0, "onInterstitialAdClick", "onClicked", false);
                        }

                        @Override
                        public void onInterstitialShowFail(AdError adError) {
                            interstitialAD.destroy();
                            interstitialADShowing = false;
                            sendMessage(moduleContext, false, adError.code, adError.message, "onError", true);
                        }

                        @Override
                        public void onInterstitialClosed() {
                            interstitialAD.destroy();
                            interstitialADShowing = false;
                                sendMessage(moduleContext, true, 0, "onInterstitialClosed", "onClosed", true);
                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdLeftApplication() {
                        }
                    });
                    // Shown immediately after the listener is set, on the current activity.
                    interstitialAD.showAd(activity());
                }
            });
        }
    }


    /**
     * 显示全屏视频
     *
     * @param moduleContext
     */
    public void jsmethod_showFullScreenVideoAD(final UZModuleContext moduleContext) {
        // A repeat call while a full-screen video is loading or playing gets onShowing and
        // returns.
        if (fullScreenVideoADShowing) {
            sendMessage(moduleContext, true, 0, "fullScreenVideoADShowing", "onShowing", true);
            return;
        }
        // isPro selects the interstitial-full type. Otherwise the full-video type is used.
        boolean isPro = moduleContext.optBoolean("isPro", false);
        String posId = moduleContext.optString("posId");
        // orientation defaults to 2, while the interstitial and reward methods default to 1. The
        // reward name defaults to "金币" and the amount to 1.
        int orientation = moduleContext.optInt("orientation", 2);
        String rewardName = moduleContext.optString("rewardName", "金币");
        int rewardAmount = moduleContext.optInt("rewardAmount", 1);
        final String customData = moduleContext.optString("customData");
        fullScreenVideoADShowing = true;

        // The same customData string is stored under each of ten keys. A missing customData is
        // still stored, as whatever optString returns.
        Map<String, String> extraMap = new HashMap<>();
        extraMap.put("gromoreExtra", customData);
        extraMap.put("pangle", customData);
        extraMap.put("gdt", customData);
        extraMap.put("ks", customData);
        extraMap.put("baidu", customData);
        extraMap.put("sigmob", customData);
        extraMap.put("klevin", customData);
        extraMap.put("admob", customData);
        extraMap.put("mintegral", customData);
        extraMap.put("unity", customData);

        // Both branches share the flag, the extra map and the reward settings. Only the ad type,
        // and whether a size is set, differ.
        if (isPro) {
            // Kept in a final local rather than a field, so these callbacks act on this instance
            // only, whatever other calls do.
            final GMInterstitialFullAd mGMInterstitialFullAd = new GMInterstitialFullAd(activity(), posId);
            // The size here is the cached screen size, because this method has no rect option and
            // no local width or height shadowing the fields.
            GMAdSlotInterstitialFull adSlotInterstitialFull = new GMAdSlotInterstitialFull.Builder()
                                    //百青藤单独为模板广告设置个性化参数的方法
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    //优量汇单独为dialog广告设置下载推荐弹窗的方法
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                    .setImageAdSize(width, height) //模板广告的大小
                    .setVolume(0.5f)//音量 0-1
                    .setUserID(userId) // 用户id
                    .setCustomData(extraMap) // 用户的附加信息，可选
                    .setRewardName(rewardName) // 奖励的名称
                    .setRewardAmount(rewardAmount)  // 奖励的数量
                    .setOrientation(orientation)
                    .build();
            // The same load, ready-check and show flow as the isPro interstitial, but it clears
            // fullScreenVideoADShowing instead.
            mGMInterstitialFullAd.loadAd(adSlotInterstitialFull, new GMInterstitialFullAdLoadCallback() {
                @Override
                public void onInterstitialFullLoadFail(AdError adError) {
                    fullScreenVideoADShowing = false;
                    mGMInterstitialFullAd.destroy();
                    sendMessage(moduleContext, false, adError.code, adError.message, "onError", true);
                }

                @Override
                public void onInterstitialFullAdLoad() {
                    // A loaded but not ready ad is destroyed and reported as onError with code 0.
                    if (mGMInterstitialFullAd != null && mGMInterstitialFullAd.isReady()){

                        mGMInterstitialFullAd.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {

                            @Override
                            public void onInterstitialFullShow() {
                                sendMessage(moduleContext, true, 0, "onInterstitialFullShow", "onShow", false);
                            }

                            @Override
                            public void onInterstitialFullShowFail(AdError adError) {
                                fullScreenVideoADShowing = false;
                                mGMInterstitialFullAd.destroy();
                                sendMessage(moduleContext, false, adError.code, adError.message, "onError", true);
                            }

                            @Override
                            public void onInterstitialFullClick() {
                                sendMessage(moduleContext, true, 0, "onInterstitialFullClick", "onClicked", false);
                            }

                            @Override
                            public void onInterstitialFullClosed() {
                                fullScreenVideoADShowing = false;
                                mGMInterstitialFullAd.destroy();
                                sendMessage(moduleContext, true, 0, "onInterstitialFullClosed", "onClosed", true);
                            }

                            @Override
                            public void onAdOpened() {
                            }

                            @Override
                            public void onAdLeftApplication() {
                            }

                            @Override
                            public void onRewardVerify(RewardItem rewardItem) {
                                sendMessage(moduleContext, true, 0, "onRewardVerify", "onReward", false);
                            }

                            @Override
                            public void onVideoComplete() {
                                sendMessage(moduleContext, true, 0, "onVideoComplete", "onCompleted", false);
                            }


                            @Override
                            public void onVideoError() {
                                fullScreenVideoADShowing = false;
                                mGMInterstitialFullAd.destroy();
                                sendMessage(moduleContext, false, 0, "onVideoError", "onError", true);
                            }

                            @Override
                            public void onSkippedVideo() {
                                sendMessage(moduleContext, true, 0, "onSkippedVideo", "onSkipped", false);
                            }
                        });
                        // Shown from the load callback, without waiting for
                        // onInterstitialFullCached.
                        mGMInterstitialFullAd.showAd(activity());
                    } else {
                        fullScreenVideoADShowing = false;
                        mGMInterstitialFullAd.destroy();
                        sendMessage(moduleContext, false, 0, "ad not isReady", "onError", true);
                    }
                }

                // The cached notice is ignored in this path too.
                @Override
                public void onInterstitialFullCached() {

                }
            });
        } else {
            // Uses the fullScreenVideoAD field. This slot sets no image size, only the options,
            // user ID, custom data, reward and orientation.
            fullScreenVideoAD = new GMFullVideoAd(activity(), posId);
            GMAdSlotFullVideo adSlotFullVideo = new GMAdSlotFullVideo.Builder()
                    //优量汇单独为dialog广告设置下载推荐弹窗的方法
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                    //百青藤单独为插全屏广告设置个性化参数的方法
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setUserID(userId) // 用户id
                    .setCustomData(extraMap) // 用户的附加信息，可选
                    .setRewardName(rewardName) // 奖励的名称
                    .setRewardAmount(rewardAmount)  // 奖励的数量
                    .setOrientation(orientation)
                    .build();
            // On load, sends onLoad, attaches the listener and calls showFullAd at once. The
            // close, show-failure and video-error callbacks destroy the ad and clear the flag.
            fullScreenVideoAD.loadAd(adSlotFullVideo, new GMFullVideoAdLoadCallback() {
                @Override
                public void onFullVideoAdLoad() {
                    sendMessage(moduleContext, true, 0, "onFullVideoAdLoad", "onLoad", false);
                    fullScreenVideoAD.setFullVideoAdListener(new GMFullVideoAdListener() {

                        @Override
                        public void onFullVideoAdShow() {
                            sendMessage(moduleContext, true, 0, "onFullVideoAdShow", "onShow", false);
                        }

                        @Override
                        public void onFullVideoAdClick() {
                            sendMessage(moduleContext, true, 0, "onFullVideoAdClick", "onClicked", false);
                        }


                        @Override
                        public void onVideoError() {
                            // The video-error callback has no AdError, so code 0 is sent.
                            fullScreenVideoADShowing = false;
                            fullScreenVideoAD.destroy();
                            sendMessage(moduleContext, false, 0, "onVideoError", "onError", true);
                        }

                        @Override
                        public void onFullVideoAdClosed() {
                            fullScreenVideoADShowing = false;
                            fullScreenVideoAD.destroy();
                            sendMessage(moduleContext, true, 0, "onFullVideoAdClosed", "onClosed", true);
                        }

                        @Override
                        public void onVideoComplete() {
                            sendMessage(moduleContext, true, 0, "onVideoComplete", "onCompleted", false);
                        }


                        @Override
                        public void onFullVideoAdShowFail(AdError adError) {
                            fullScreenVideoADShowing = false;
                            fullScreenVideoAD.destroy();
                            sendMessage(moduleContext, false, adError.code, adError.message, "onError", true);
                        }

                        @Override
                        public void onSkippedVideo() {
                            sendMessage(moduleContext, true, 0, "onSkippedVideo", "onSkipped", false);
                        }

                        // Reports onReward without the RewardItem details.
                        @Override
                        public void onRewardVerify(RewardItem rewardItem) {
                            sendMessage(moduleContext, true, 0, "onRewardVerify", "onReward", false);
                        }
                    });

                    // Shown immediately, without waiting for onFullVideoCached.
                    fullScreenVideoAD.showFullAd(activity());
                }

                @Override
                public void onFullVideoLoadFail(AdError adError) {
                    fullScreenVideoADShowing = false;
                    fullScreenVideoAD.destroy();
                    sendMessage(moduleContext, false, adError.code, adError.message, "onError", true);
                }

                // The cached notice is ignored because the video is already shown on load.
                @Override
                public void onFullVideoCached() {

                }
            });
        }
    }


    /**
     * 显示激励视频
     *
     * @param moduleContext
     */
    public void jsmethod_showRewardVideoAD(final UZModuleContext moduleContext) {
        // A repeat call while a rewarded video is loading or playing gets onShowing and starts
        // nothing.
        if (rewardVideoADShowing) {
            sendMessage(moduleContext, true, 0, "rewardVideoADShowing", "onShowing", true);
            return;
        }
        String posId = moduleContext.optString("posId");
        // orientation defaults to 1. The reward name and amount default to "金币" and 1, the same as
        // the full-screen video.
        int orientation = moduleContext.optInt("orientation", 1);
        String rewardName = moduleContext.optString("rewardName", "金币");
        int rewardAmount = moduleContext.optInt("rewardAmount", 1);
        final String customData = moduleContext.optString("customData");
        // Set before the ad is created, so the failure and close callbacks below are the only
        // places that clear it.
        rewardVideoADShowing = true;
        rewardVideoAD = new GMRewardAd(activity(), posId);

        // As in showFullScreenVideoAD, customData is stored under each of ten keys.
        Map<String, String> extraMap = new HashMap<>();
        extraMap.put("gromoreExtra", customData);
        extraMap.put("pangle", customData);
        extraMap.put("gdt", customData);
        extraMap.put("ks", customData);
        extraMap.put("baidu", customData);
        extraMap.put("sigmob", customData);
        extraMap.put("klevin", customData);
        extraMap.put("admob", customData);
        extraMap.put("mintegral", customData);
        extraMap.put("unity", customData);

        // The video is requested muted, with volume 0, and carries the stored userId.
        GMAdSlotRewardVideo adSlotRewardVideo = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                //可选，设置音量
                .setVolume(0.0f)
                //优量汇单独为dialog广告设置下载推荐弹窗的方法
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                //百青藤单独为模板广告设置个性化参数的方法
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(extraMap) //设置用户自需存储数据
                .setRewardName(rewardName) // 奖励的名称
                .setRewardAmount(rewardAmount)  // 奖励的数量
                .setUserID(userId) // 用户id
                .setOrientation(orientation)
                .build();

        // On load, onLoad is sent, the listener is attached and the ad is shown straight away.
        rewardVideoAD.loadAd(adSlotRewardVideo, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                // keepCallback is false here, so the show, reward, complete and close events can
                // follow on the same context.
                sendMessage(moduleContext, true, 0, "onRewardVideoAdLoad", "onLoad", false);
                rewardVideoAD.setRewardAdListener(new GMRewardedAdListener() {

                    @Override
                    public void onRewardClick() {
                        sendMessage(moduleContext, true, 0, "onRewardClick", "onClicked", false);
                    }


                    @Override
                    public void onRewardedAdShow() {
                        sendMessage(moduleContext, true, 0, "onRewardedAdShow", "onShow", false);
                    }


                    @Override
                    public void onRewardedAdClosed() {
                        // Closing is one of three paths, along with video error and show failure,
                        // that destroy the ad and free the flag for the next request.
                        rewardVideoADShowing = false;
                        rewardVideoAD.destroy();
                        sendMessage(moduleContext, true, 0, "onRewardedAdClosed", "onClosed", true);
                    }


                    @Override
                    public void onVideoError() {
                        rewardVideoADShowing = false;
                        rewardVideoAD.destroy();
                        sendMessage(moduleContext, false, 0, "onVideoError", "onError", true);
                    }

                    @Override
                    public void onRewardVerify(RewardItem rewardItem) {
                        // Reports onReward only; the RewardItem is not read, so the amount and
                        // name are not sent back.
                        sendMessage(moduleContext, true, 0, "onRewardVerify", "onReward", false);
                    }


                    @Override
                    public void onRewardedAdShowFail(AdError adError) {
                        rewardVideoADShowing = false;
                        rewardVideoAD.destroy();
                        sendMessage(moduleContext, false, adError.code, adError.message, "onError", true);
                    }

                    @Override
                    public void onVideoComplete() {
                        sendMessage(moduleContext, true, 0, "onVideoComplete", "onCompleted", false);
                    }

                    @Override
                    public void onSkippedVideo() {
                        sendMessage(moduleContext, true, 0, "onSkippedVideo", "onSkipped", false);
                    }
                });

                // Shown on the current activity directly from the load callback.
                rewardVideoAD.showRewardAd(activity());
            }

            // The cached notice is ignored, because the ad is already shown on load.
            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                // A load failure clears the flag, destroys the ad and forwards the SDK's error
                // code and message.
                rewardVideoADShowing = false;
                rewardVideoAD.destroy();
                sendMessage(moduleContext, false, adError.code, adError.message, "onError", true);
            }
        });
    }

    /**
     * 显示原生模板广告
     *
     * @param moduleContext
     */
    public void jsmethod_showNativeExpressAD(final UZModuleContext moduleContext) {
        // A repeat call while a native template ad is loading or showing gets onShowing.
        if (nativeExpressADShowing) {
            sendMessage(moduleContext, true, 0, "nativeExpressADShowing", "onShowing", true);
            return;
        }
        String posId = moduleContext.optString("posId");
        moduleContext.optInt("templateType", 1);
        String frameName = moduleContext.optString("frameName", "");
        boolean fixed = moduleContext.optBoolean("fixed", false);
        // scroll defaults to true here, unlike showBannerAD, where it defaults to false.
        boolean scroll = moduleContext.optBoolean("scroll", true);
        JSONObject rect = moduleContext.optJSONObject("rect");
        // The height defaults to WRAP_CONTENT. A rect replaces all four values, with missing keys
        // reading as 0.
        int x = 0, y = 0, w = this.width, h = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (rect != null) {
            x = rect.optInt("x");
            y = rect.optInt("y");
            w = rect.optInt("w");
            h = rect.optInt("h");
        }
        // A new container per call. It enters the window only after the express view renders.
        nativeExpressADContainer = new RelativeLayout(context());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margins place the container, and the same params object is passed again when it is
        // inserted after rendering.
        layoutParams.leftMargin = x;
        layoutParams.topMargin = y;
        nativeExpressADContainer.setLayoutParams(layoutParams);
        // The white background shows around the express view wherever the view is smaller than the
        // container.
        nativeExpressADContainer.setBackgroundColor(Color.WHITE);
        // Set before loading, so overlapping calls during load or render are answered with
        // onShowing.
        nativeExpressADShowing = true;
        // Asks for exactly one ad. The image size comes from w and h, where h may be WRAP_CONTENT
        // when no rect is given.
        GMAdSlotNative adSlotNative = new GMAdSlotNative.Builder()
                //百青藤单独为模板广告设置个性化参数的方法
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                //优量汇单独为dialog广告设置下载推荐弹窗的方法
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setImageAdSize(w, h) //根据广告平台选择的尺寸，传入同比例尺寸
                .setAdCount(1) // 请求广告数量
                .build();
        // frameName, fixed, scroll and layoutParams are captured by the render callback, so they
        // must stay effectively final. x, y, w and h are reassigned and are not captured.
        nativeExpressAD = new GMUnifiedNativeAd(activity(), posId);
        // The load result feeds the dislike setup, the listeners and render. The view reaches the
        // window only in onRenderSuccess.
        nativeExpressAD.loadAd(adSlotNative, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                // A null or empty result clears the flag and reports "无广告资源" with code 0. Nothing
                // is destroyed in this case.
                if (ads == null || ads.isEmpty()) {
                    nativeExpressADShowing = false;
                    sendMessage(moduleContext, false, 0, "无广告资源", "onError", true);
                    return;
                }
                // Only the first ad is used, which matches the ad count of 1 requested in the
                // slot.
                nativeAD = ads.get(0);

                // The dislike dialog is wired only when the ad offers one. Picking a reason closes
                // the ad.
                if (nativeAD.hasDislike()) {
                    //设置dislike弹窗
                    nativeAD.setDislikeCallback(activity(), new GMDislikeCallback() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onSelected(int position, String value) {
                            // Selecting a dislike reason destroys the loader, clears the flag,
                            // empties the container and reports onClosed.
                            nativeExpressAD.destroy();
                            nativeExpressADShowing = false;
                            nativeExpressADContainer.removeAllViews();
                            sendMessage(moduleContext, true, 0, "onSelected", "onClosed", true);
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onRefuse() {
                        }
                    });
                }

                    // The express listener drives placement: rendering success inserts the view,
                    // and rendering failure ends the request.
                    nativeAD.setNativeAdListener(new GMNativeExpressAdListener() {
                        @Override
                        public void onAdClick() {
                            sendMessage(moduleContext, true, 0, "onAdClicked", "onClicked", false);
                        }

                        @Override
                        public void onAdShow() {
                            sendMessage(moduleContext, true, 0, "onAdShow", "onShow", false);
                        }


                        @Override
                        public void onRenderFail(View view, String message, int errorCode) {
                            // Render failure sends code 0 and the fixed message onRenderFail. The
                            // SDK's errorCode and message are not forwarded.
                            nativeExpressAD.destroy();
                            nativeExpressADShowing = false;
                            sendMessage(moduleContext, false, 0, "onRenderFail", "onError", true);
                        }

                        @Override
                        public void onRenderSuccess(float width, float height) {
                            // Emptying the container first keeps only the current express view
                            // inside it.
                            nativeExpressADContainer.removeAllViews();
                            nativeExpressADContainer.addView(nativeAD.getExpressView());
                            // The frameName overload is used even when frameName is empty. The
                            // container keeps the margins set earlier.
                            insertViewToCurWindow(nativeExpressADContainer, layoutParams, frameName, fixed, scroll);
                        }
                    });

                    // 广告播放响应事件
                    nativeAD.setVideoListener(new GMVideoListener() {
                        @Override
                        public void onVideoStart() {
                        }

                        @Override
                        public void onVideoPause() {
                        }

                        @Override
                        public void onVideoResume() {
                        }

                        @Override
                        public void onVideoCompleted() {
                            sendMessage(moduleContext, true, 0, "onVideoAdComplete", "onCompleted", false);
                        }

                        @Override
                        public void onVideoError(AdError error) {
                            // A video error destroys the loader and clears the flag, forwarding
                            // the SDK's code and message.
                            nativeExpressAD.destroy();
                            nativeExpressADShowing = false;
                            sendMessage(moduleContext, false, error.code, error.message, "onError", true);
                        }

                        @Override
                        public void onProgressUpdate(long current, long duration) {
                        }
                    });

                    //渲染模板广告
                    nativeAD.render();
                    // onLoad is sent after render() is requested. It does not mean the view is
                    // already in the window.
                    sendMessage(moduleContext, true, 0, "onAdLoaded", "onLoad", false);
            }

            @Override
            public void onAdLoadedFail(AdError adError) {
                // Load failure destroys the loader and clears the flag. The container was never
                // inserted, so nothing is removed.
                nativeExpressAD.destroy();
                nativeExpressADShowing = false;
                sendMessage(moduleContext, false, adError.code, adError.message, "onError", true);
            }
        });
    }

    /**
     * 关闭原生模板广告
     *
     * @param moduleContext
     */
    public void jsmethod_closeNativeExpressAD(UZModuleContext moduleContext) {
        // Does nothing unless a native ad is marked showing. Otherwise it destroys the loader,
        // clears the flag and empties the container.
        if (nativeExpressADShowing) {
            nativeExpressAD.destroy();
            nativeExpressADShowing = false;
            nativeExpressADContainer.removeAllViews();
        }
    }


}
