/*
 * Shows a native feed ad as a full-screen splash. It can load the ad itself through loadSplash, or
 * render an ad already loaded elsewhere through showSplash. Both paths first build the layout with
 * initView, which refuses while an earlier layout is still attached, then fill in the picture and
 * arm the countdown and skip view. Outcomes go to the AdItem when one is set, otherwise to
 * AdItem.reportEvent with the stored code id. finish always ends in release, which detaches the
 * layout, drops the AdItem and nulls rootLayout so the next initView can succeed. Answers that
 * come after their splash has ended are dropped.
 */
package ad.headline;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.norneVio.HeadlineNativeAD.TTCountDownView;
import com.norneVio.adapter.HeadlineAdapter;
import com.brilavan.ad.common.AdContainer;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.core.common.image.ImageLoader;
import com.brilavan.core.common.utils.LogUtil;

import java.util.List;

import sdk.kit.core.base.ads.AdViewFactory;

public class NativeSplash  {
    private TTCountDownView skipView = null;
    private AdItem adParam = null;
    /**
     * Set true when a splash starts and again when the ad reports its impression, and cleared by
     * release; the skip button passes it to finish, so a skip counts as a normal close while it is
     * true.
     */
    public boolean showing = false;
    private String codeId;

    /**
     * A non-null value means a splash is active: initView refuses to build another one, and
     * renderAd draws only while it is set.
     */
    private RelativeLayout rootLayout; // 加载的布局
    private RelativeLayout bgContainer; //原布局背景的容器
    private ImageView adPicture;
    private ImageView adLogo;
    private TextView appName;
    private ImageView appIcon;
    private ImageView checkImage;
    private ImageView landscapeImage;
    private ImageView verticalImage;
    /**
     * Captured once in initView; it picks the requested image size in loadFeedAd2 and the layout
     * branch in renderAd.
     */
    private boolean isPortrait;//是否是竖屏
    /**
     * Overwritten by every constructor call, so getInstance returns the most recently constructed
     * object.
     */
    private static NativeSplash instance;

    public NativeSplash() {
        instance = this;
    }
    /**
     * Returns the launcher icon as a Bitmap for the portrait layout's icon view.
     */
    private Bitmap getAppIcon(Activity activity) {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = activity.getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            //Do nothing
        }
        Drawable appIcon = packageManager.getApplicationIcon(applicationInfo);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // An adaptive icon is not a BitmapDrawable, so it is drawn onto an ARGB_8888 bitmap of
            // its intrinsic size instead of being cast.
            if (appIcon instanceof AdaptiveIconDrawable) {
                // 动态创建原始图标的Bitmap对象
                Bitmap originalBitmap = Bitmap.createBitmap(appIcon.getIntrinsicWidth(),
                        appIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(originalBitmap);
                // A drawable with empty bounds draws nothing, so the bounds must cover the whole
                // canvas before draw.
                appIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                appIcon.draw(canvas);
                return originalBitmap;
            }
        }
        return ((BitmapDrawable) appIcon).getBitmap();
    }
    private void bindSkipClick() {
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing showing makes a skip after the impression a close, while a skip before
                // any impression is reported as a failure.
                finish(showing);

            }
        });
    }
    /**
     * Only the first image is used; loadFeedAd2 calls this only after checking that the list is
     * non-empty and its first URL is not null. A failed download ends the splash as failed; a
     * picture that comes after its splash has ended is dropped.
     */
    private void loadImage(Activity activity, TTNativeAd ad) {
        LogUtil.d(HeadlineAdapter.TAG,"HeadlineNativeSplash 开始加载图片");
        final RelativeLayout layout = rootLayout;
        ImageLoader.getInstance().load(activity, ad.getImageList().get(0).getImageUrl(), new ImageLoader.Callback() {
            @Override
            public void onFailed(String imageUrl, String message) {
                LogUtil.e(HeadlineAdapter.TAG, "HeadlineNativeSplash Ad picture is null");
                if (layout == rootLayout) {
                    finish(false);
                }
            }

            @Override
            public void onLoaded(String imageUrl, Bitmap bitmap) {
                if (layout != rootLayout) {
                    return;
                }
                renderAd(activity, ad, bitmap);
                LogUtil.d(HeadlineAdapter.TAG, "HeadlineNativeSplash 加载图片成功");
            }
        });
    }
    /**
     * Takes its bitmap either from loadImage or directly from showSplash.
     */
    private void renderAd(final Activity activity, final TTNativeAd ad, Bitmap bitmap) {
        // The splash may have been released while the picture was downloading; then nothing is
        // drawn.
        if (rootLayout == null) {
            return;
        }
        skipView.startCountDown();
        skipView.bringToFront();
        //判断当前与图片方向是否一致
        boolean imagePortrait =bitmap.getHeight() > bitmap.getWidth();
        if (isPortrait && !imagePortrait) {
            rootLayout.setBackgroundResource(DrawableIds.vigame_splash_bg);
            WindowManager wm = activity.getWindowManager();
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels * 9 / 10;
            int height = width * bitmap.getHeight() / bitmap.getWidth();
            RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(width, height);
            layoutParam.addRule(RelativeLayout.CENTER_IN_PARENT);
            verticalImage.setLayoutParams(layoutParam);
            verticalImage.setImageBitmap(bitmap);
            checkImage.setVisibility(View.VISIBLE);
            appIcon.setImageBitmap(getAppIcon(activity));
            appName.setText(getAppName(activity));
        } else {
            landscapeImage.setImageBitmap(bitmap);
        }
        // Hides the placeholder added in initView and reveals the views that initView left
        // invisible.
        bgContainer.setVisibility(View.INVISIBLE);
        adLogo.setVisibility(View.VISIBLE);
        adPicture.setVisibility(View.VISIBLE);
        skipView.setVisibility(View.VISIBLE);
        // rootLayout is passed as both the container and the clickable view, so a tap anywhere on
        // the splash counts as a click; onAdShow is what sets showing and reports the impression.
        ad.registerViewForInteraction(rootLayout, rootLayout, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                handleClick(adParam);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                handleClick(adParam);
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                showAd(adParam);
                LogUtil.d(HeadlineAdapter.TAG,"HeadlineNativeSplash 展示成功");
            }
        });
    }
    /**
     * Asks for one ad, with the accepted image size following screen orientation: 1080x1920 for
     * portrait, 1920x1080 for landscape. The code id is stored so that the reportEvent calls in
     * other callbacks use it.
     */
    private void loadFeedAd2(final Activity activity, final String codeId) {
        AdSlot.Builder adSlotBuilder;
        if (isPortrait) {
            adSlotBuilder = new AdSlot
                    .Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920);
        } else {
            adSlotBuilder = new AdSlot
                    .Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1920, 1080);
        }
        int adCount = 1;
        AdSlot adSlot = adSlotBuilder.setAdCount(adCount).build();
        this.codeId = codeId;
        // The splash this request belongs to: once it has ended, its answers are dropped.
        final RelativeLayout layout = rootLayout;
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.e(HeadlineAdapter.TAG, "HeadlineNativeSplash load natvie splash Ad error.Msg=" + message);
                if (layout == rootLayout) {
                    finish(false);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> adList) {
                // LOADDATA is reported for every response, including empty ones.
                AdItem.reportEvent("headline", AdItem.AdEvent.LOADDATA,codeId);
                if (layout != rootLayout) {
                    return;
                }
                if (adList == null || adList.isEmpty() || adList.get(0) == null) {
                    LogUtil.e(HeadlineAdapter.TAG, "HeadlineNativeSplash Ad data is null");
                    finish(false);
                    return;
                }
                LogUtil.d(HeadlineAdapter.TAG, "HeadlineNativeSplash natvie splash Ad load success");
                TTNativeAd ad = adList.get(0);
                // An ad without a usable first image URL gets neither an image load nor a finish
                // here; the countdown started in initView is then what ends the splash, through
                // finish(true).
                if (ad.getImageList() != null
                        && ad.getImageList().size() > 0
                        && ad.getImageList().get(0).getImageUrl() != null) {
                    loadImage(activity, ad);
                    // LOADSUCC is reported only on the self-loading path, where no AdItem is
                    // attached.
                    if(adParam == null){
                        AdItem.reportEvent("headline", AdItem.AdEvent.LOADSUCC, codeId);
                    }
                }
            }
        });
    }
    /**
     * Uses the AdItem when one is attached, otherwise reports a raw CLICKED event under the stored
     * code id.
     */
    private void handleClick(AdItem adParam) {
        LogUtil.i(HeadlineAdapter.TAG, "HeadlineNativeSplash clickedAD");
        if(adParam != null){
            adParam.onClicked();
        }else{
            AdItem.reportEvent("headline", AdItem.AdEvent.CLICKED, codeId);
        }
    }

    /**
     * true means a normal close (countdown end, or skip after the impression), and false means a
     * failure. Without an AdItem both cases are reported as LOADFAIL.
     */
    private void finish(boolean result) {
        if(adParam != null){
            if(result){
                adParam.onClosed();
            }else{
                adParam.onShowFailed("","");
            }
            adParam.finish();
        }else{
           AdItem.reportEvent("headline", AdItem.AdEvent.LOADFAIL, codeId);
        }
        // Runs on every outcome, so the layout is always detached and a new splash can start.
        release();
    }
    /**
     * Returns false when a layout is already active, so two splashes never stack. Without a
     * container, the layout fills the shared "splash" container view.
     */
    private boolean initView(Activity activity, AdContainer container){
        if(rootLayout != null){
            return false;
        }
        isPortrait = com.brilavan.core.common.view.ViewUtil.isPortrait(activity);
        LayoutInflater factory = activity.getLayoutInflater();
        rootLayout = (RelativeLayout) factory.inflate(R.layout.tt_native_splash, null);
        if (container != null) {
            container.addAdView(rootLayout, "splash");
        } else {
            // container为null时使用默认的splash容器
            AdManager.getInstance().getContainerLayout("splash").addView(rootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        bgContainer = rootLayout.findViewById(R.id.tt_native_splash_bg);
        // The placeholder view from AdViewFactory stays visible inside bgContainer until renderAd
        // hides it.
        View view1 = AdViewFactory.getInstance().createView(AdManager.getInstance().getActivity(),false);
        LogUtil.d(HeadlineAdapter.TAG,"rootContanier = "+(rootLayout==null) + "--+view1 = "+(view1 == null));
        bgContainer.addView(view1);
        adPicture =  rootLayout.findViewById(R.id.iv_ad_picture);
        adLogo = rootLayout.findViewById(R.id.iv_ad_logo);
        skipView = rootLayout.findViewById(R.id.skip_view);
        landscapeImage = rootLayout.findViewById(R.id.img_landscape_big);
        verticalImage = rootLayout.findViewById(R.id.img_vertical_big);
        checkImage = rootLayout.findViewById(R.id.img_check_immediately);
        appIcon = rootLayout.findViewById(R.id.img_app_icon);
        appName = rootLayout.findViewById(R.id.tv_app_name);
        skipView.setCountDownTimerListener(new TTCountDownView.CountDownTimerListener() {
            @Override
            public void onFinish() {
                LogUtil.i(HeadlineAdapter.TAG, "HeadlineNativeSplash Countdown time finish");
                finish(true);
            }

            @Override
            public void onStart() {
                LogUtil.i(HeadlineAdapter.TAG, "HeadlineNativeSplash Start time Count");
            }
        });
        bindSkipClick();
        // The countdown starts before any ad is loaded, so its onFinish, which calls finish(true),
        // limits how long the splash can wait; renderAd calls startCountDown again once the
        // picture is ready.
        skipView.startCountDown();
        skipView.bringToFront();
        // The skip view, logo and picture stay hidden until renderAd has content to show.
        skipView.setVisibility(View.INVISIBLE);
        adLogo.setVisibility(View.INVISIBLE);
        adPicture.setVisibility(View.INVISIBLE);
        return true;
    }
    /**
     * On empty ids, finish(false) has already run release by the time this returns false.
     */
    private boolean validIds(String codeId, String appId) {
        if (TextUtils.isEmpty(codeId) || TextUtils.isEmpty(appId)) {
            finish(false);
            return false;
        }
        return true;
    }

    /**
     * Supplies the label shown next to the app icon in the portrait layout.
     */
    private String getAppName(Activity activity) {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = activity.getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            //Do nothing
        }
        CharSequence appName = packageManager.getApplicationLabel(applicationInfo);
        return appName.toString();
    }
    /**
     * Called from the ad's impression callback; with no AdItem attached it reports a raw SHOW
     * event instead.
     */
    private void showAd(AdItem adParam) {
        //显示后,将显示标志位设置为true
        LogUtil.i(HeadlineAdapter.TAG, "HeadlineNativeSplash showAD");
        showing = true;
        if(adParam != null){
            adParam.onShown();
        }else{
            AdItem.reportEvent("headline", AdItem.AdEvent.SHOW, codeId);
        }
    }
    /**
     * Lazily creates the shared object on first use.
     */
    public static NativeSplash getInstance() {
        if (instance == null) {
            instance = new NativeSplash();
        }
        return instance;
    }
    /**
     * Renders an ad and bitmap that were loaded elsewhere. adParam is stored only after initView
     * succeeds; on refusal the failure goes straight to the given item, and the stored state is
     * left untouched.
     */
    public void showSplash(AdContainer adContainer, TTNativeAd ad, AdItem adParam,Bitmap bitmap) {
        if(initView(adContainer.getActivity(),adContainer)){
            showing = true;
            this.adParam = adParam;
            renderAd(adContainer.getActivity(), ad, bitmap);
        }else{
            adParam.onShowFailed("","init ui failed");
            adParam.finish();
        }
    }
    /**
     * Self-loading path: the SDK is initialised with appId before the feed request.
     */
    public void loadSplash(String codeId, String appId,String config) {
        LogUtil.d("SHLogUtil","头条开屏");
        if(initView(AdManager.getInstance().getActivity(),null)) {
            showing = true;
            LogUtil.d(HeadlineAdapter.TAG, "HeadlineNativeSplash appId=" + appId + " codeId=" + codeId);
            // validIds has already finished and released the splash on empty ids, and release drops
            // any AdItem, so the item callbacks below do not run a second time.
            if (!validIds(codeId, appId)) {
                if(adParam != null) {
                    adParam.onShowFailed("", "AppId or code is empty");
                    adParam.finish();
                }
                return;
            }
            HeadlineSdkInit.getInstance().init(appId);
            loadFeedAd2(AdManager.getInstance().getActivity(),codeId);
        }
    }
    /**
     * Stops the countdown started in initView, drops the AdItem and nulls rootLayout last, so a
     * later initView accepts a new splash.
     */
    public void release(){
        showing = false;
        adParam = null;
        com.brilavan.core.common.view.ViewUtil.removeFromParent(rootLayout);
        if( skipView != null){
            skipView.stopCountDown();
        }
        rootLayout = null;

    }
}
