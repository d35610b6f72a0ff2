/*
 * Loads one Baidu feed ad for an AdItem and turns it into a NativeAdWrapper the ad framework can
 * show. loadFeedAd3 sends the request, and its listener reports price events, picks images or a
 * video view, and may wrap the media together with a shake view. It then delivers the wrapper at
 * once or, for bidding items, posts the ECPM as a bid price and waits for a win. Each loaded
 * response is kept per ad id in nativeResponses until the ad is shown, loses its bid, or releaseAd
 * runs.
 */
package com.ad.baidu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XNativeView;
import com.baidu.mobads.sdk.internal.Inspent;
import com.norneVio.adapter.BaiduAdapter;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.ad.nat.NativeAdWrapper;
import com.brilavan.ad.nat.NativeData;
import com.brilavan.ad.nat.NativeViewInfo;
import com.brilavan.core.common.utils.BitmapUtils;
import com.brilavan.core.common.utils.LogUtil;
import ad.internal.common.util.PriceConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BaiduFeedAd {
    /**
     * Keyed by AdItem.getId(). It lets the render, bid-loss and release paths reach a response
     * after the load callback has returned.
     */
    private SparseArray<NativeResponse> nativeResponses=new SparseArray<>();
    /**
     * Returns the wrapper's media view if one is already set, such as the video view. Otherwise it
     * builds a FIT_XY GlideImageView for one image: a random entry from a non-empty image list
     * (three URLs give index 0, 1 or 2), or getImageUrl() when the list is null or empty.
     */
    static private View createMediaView(NativeAdWrapper wrapper){
        View mediaView = wrapper.getMediaView();
        if(mediaView == null) {
            List<String> imageList = wrapper.getImageList();
            String url;
            if(imageList != null && !imageList .isEmpty()){
                int index = new Random().nextInt(imageList.size());
                LogUtil.debug(BaiduAdapter.TAG, "getMediaView, size:"+imageList.size()+", index:"+index);
                url = imageList.get(index);
            } else {
                url = wrapper.getImageUrl();
            }
            GlideImageView glideImageView = new GlideImageView(AdManager.getInstance().getApplication());
            mediaView = glideImageView;
            glideImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            glideImageView.setImageUrl(url);
        }
        return mediaView;
    }
    /**
     * For a bidding item, the stored response, if any, is first told it lost, with the same code
     * "203" used when a bid is lost, and is then dropped.
     */
    public void releaseAd(AdItem item){
        if(item.isBidding() && nativeResponses.get(item.getId()) != null){
            nativeResponses.get(item.getId()).biddingFail("203");
        }
        nativeResponses.remove(item.getId());
    }
    public void onClose(AdItem item){
        Log.i(BaiduAdapter.TAG, " BaiduAgentmsg close");
        item.finish();
    }
    /**
     * Returns as soon as the request is sent. Every outcome comes back later on the item through
     * the listener below.
     */
    public void loadFeedAd3(final AdItem item)
    {
        BaiduNativeManager manager = new BaiduNativeManager(AdManager.getInstance().getApplication(),
                item.getPlacementId());
        RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(3)
                .build();
        manager.loadFeedAd(requestParameters,new BaiduNativeManager.FeedAdListener(){
            @Override
            public void onLpClosed() {
                Log.i(BaiduAdapter.TAG, " BaiduAgentonLpClosed.");
            }

            @Override
            public void onNativeFail(int code, String msg) {
                item.onLoadFailed(code+"", msg);
                Log.i(BaiduAdapter.TAG, " BaiduAgentMsg load failed"+msg);
            }

            @Override
            public void onNativeLoad(final List<NativeResponse> list) {
                // The request counts as a success before the list is checked. An empty list or a
                // null first entry fails the load. Only the first response is used.
                item.onDataLoaded();
                if(list == null || list.size() <= 0 || list.get(0) == null) {
                    item.onLoadFailed("", "data is null");
                    return;
                }
                NativeResponse baiduResponse = list.get(0);
                // A bidding item reports the response's ECPM level, and only logs an error when
                // that level is empty. A non-bidding item reports its own configured price.
                if (item.isBidding()) {
                    if (TextUtils.isEmpty(baiduResponse.getECPMLevel())) {
                        Log.e(BaiduAdapter.TAG, "ECPM爲空,baidubid源配置错误");
                    } else {
                        Inspent.tjEvent(item, baiduResponse.getECPMLevel());
                    }
                } else {
                    Inspent.tjEvent(item, item.getEcpm()+"");
                }
                // Stored before any view work, so the release and bid-loss paths can find it by ad
                // id.
                nativeResponses.put(item.getId(), baiduResponse);
                final NativeAdWrapper wrapper = new NativeAdWrapper(AdManager.getInstance().getApplication(), item);
                wrapper.setAdData(baiduResponse);
                wrapper.setDesc(baiduResponse.getDesc());
                wrapper.setTitle(baiduResponse.getTitle());
                wrapper.setIconUrl(baiduResponse.getIconUrl());
                // An 80x80 shake view is requested. If it comes back null, the media view is used
                // on its own.
                final View shakeView = baiduResponse.renderShakeView(80, 80, new NativeResponse.AdShakeViewListener() {
                    @Override
                    public void onDismiss() {
                        Log.i(BaiduAdapter.TAG, "ShakeView onDismiss: ");
                    }
                });
                LogUtil.debug(BaiduAdapter.TAG, "shakeView是否爲空："+(shakeView == null));
                Bitmap logo = BitmapFactory.decodeResource(AdManager.getInstance().getApplication().getResources(), R.drawable.baidu_logo);
                logo = BitmapUtils.scale(logo, 30, 30);
                wrapper.setLogo(logo);
                List<String> urlList = new ArrayList<String>();
                // A single image URL longer than five characters gives one entry and "SignleImg".
                // A non-empty multi-picture list then replaces it: one URL plus three pictures
                // leaves the three and "GroupImgs", while a single picture gives "SignleImg".
                if(baiduResponse.getImageUrl()!=null && baiduResponse.getImageUrl().length()>5){
                    Log.i(BaiduAdapter.TAG, " BaiduAgentAd type is image");
                    urlList.add(baiduResponse.getImageUrl());
                    wrapper.setMaterialType("SignleImg");
                }
                if(baiduResponse.getMultiPicUrls()!=null && baiduResponse.getMultiPicUrls().size()>0) {
                    urlList.clear();
                    for (String url : baiduResponse.getMultiPicUrls()) {
                        urlList.add(url);
                    }
                    Log.i(BaiduAdapter.TAG, " BaiduAgentAd type is group images");
                    if(baiduResponse.getMultiPicUrls().size()==1){
                        wrapper.setMaterialType("SignleImg");
                    }
                    else{
                        wrapper.setMaterialType("GroupImgs");
                    }
                }
                wrapper.setImageList(urlList);
                // A non-empty video URL makes the XNativeView the media view and forces the type
                // to "video", overriding the image choice. The image list stays set.
                if(!TextUtils.isEmpty(baiduResponse.getVideoUrl())){
                    Log.i(BaiduAdapter.TAG, " BaiduAgentAd type is video"+item.getMaterialType());
                    final XNativeView videoView = new XNativeView(AdManager.getInstance().getApplication());
                    videoView.setNativeItem(baiduResponse);
                    videoView.render();
                    // Sound is on only when the item was configured with material type "video";
                    // every other configured type plays muted.
                    if(item.getMaterialType().equals("video")){
                        videoView.setVideoMute(false);
                    }else{
                        videoView.setVideoMute(true);
                    }
                    videoView.setShowProgress(true);
                    videoView.setProgressBarColor(Color.GRAY);
                    videoView.setProgressBackgroundColor(Color.BLACK);
                    videoView.setProgressHeightInDp(1);
                    wrapper.setMediaView(videoView);
                    wrapper.setMaterialType("video");
                    // Rendering on attach and pausing on detach ties playback to whether the view
                    // is on screen.
                    videoView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(View view) {
                            videoView.render();
                        }

                        @Override
                        public void onViewDetachedFromWindow(View view) {
                            videoView.pause();
                        }
                    });
                    videoView.setNativeVideoListener(new INativeVideoListener() {
                        @Override
                        public void onCompletion() {
                            Log.i(BaiduAdapter.TAG, " BaiduAgentMsg video onCompletion");
                        }

                        @Override
                        public void onError() {
                            Log.i(BaiduAdapter.TAG, " BaiduAgentMsg video onError");
                        }

                        @Override
                        public void onPause() {
                            Log.i(BaiduAdapter.TAG, " BaiduAgentMsg video onPause");
                        }

                        @Override
                        public void onRenderingStart() {
                            Log.i(BaiduAdapter.TAG, " BaiduAgentMsg video onRenderingStart");
                        }

                        @Override
                        public void onResume() {
                            Log.i(BaiduAdapter.TAG, " BaiduAgentMsg video onResume");
                        }
                    });
                }
                // Comes after the video branch so that createMediaView picks up the video view
                // when there is one. The inflated root then replaces the media view, with the
                // shake view centred at 240x240.
                if(shakeView != null){
                    // Wrap the media view and the shake view in one layout
                    LayoutInflater inflater = LayoutInflater.from(AdManager.getInstance().getActivity());
                    View rootView = inflater.inflate(R.layout.bd_native_shark_view, null);
                    RelativeLayout relativeLayout = rootView.findViewById(R.id.fl_mediaViewContainer);
                    RelativeLayout mediaViewShakeContainer = rootView.findViewById(R.id.shake_view_container);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(240, 240);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    View mediaView = createMediaView(wrapper);
                    relativeLayout.addView(mediaView);
                    mediaViewShakeContainer.addView(shakeView, layoutParams);
                    wrapper.setMediaView(rootView);
                }
                // The button reads "click to download" ("点击下载") for app-download ads and "click to
                // view" ("点击查看") otherwise.
                wrapper.setButtonText(baiduResponse.isNeedDownloadApp()?"点击下载":"点击查看");
                // Runs when the framework shows the ad. It removes the stored response, reports
                // the show event, confirms a won bid to Baidu with the ECPM after
                // PriceConverter.toWinPrice, and registers the shown view for the SDK's exposure and
                // click callbacks.
                wrapper.setRenderListener(new NativeData.NativeRenderListener() {
                    @Override
                    public void onRender(NativeViewInfo nativeViewInfo, List<View> list, FrameLayout.LayoutParams layoutParams) {
                        final View adView = nativeViewInfo.getView();
                        nativeResponses.remove(item.getId());
                        Log.i(BaiduAdapter.TAG, " BaiduAgentMsg 打开:"+item.getId());
                        Inspent.tjShowEvent(item);
                        if(item.isBidding() && baiduResponse != null && !TextUtils.isEmpty(baiduResponse.getECPMLevel())) {
                            baiduResponse.biddingSuccess(PriceConverter.toWinPrice(Integer.valueOf(baiduResponse.getECPMLevel()))+"");
                        }
                        baiduResponse.registerViewForInteraction(adView, list, list, new NativeResponse.AdInteractionListener() {

                            @Override
                            public void onADExposed() {
                                Log.i(BaiduAdapter.TAG, " BaiduAgentMsg onADExposed");
                                // Exposure and both click kinds reach the item through
                                // adView.post, so they arrive on the UI thread after the SDK
                                // callback returns.
                                adView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        item.onShown();
                                    }
                                });
                            }

                            @Override
                            public void onADExposureFailed(int code) {

                            }

                            @Override
                            public void onADStatusChanged() {
                                Log.i(BaiduAdapter.TAG, " BaiduAgentMsg onADStatusChanged");
                            }

                            @Override
                            public void onAdClick() {
                                adView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        item.onClicked();
                                    }
                                });
                                Log.i(BaiduAdapter.TAG, " BaiduAgentMsg clicked");
                            }

                            @Override
                            public void onAdUnionClick() {
                                adView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        item.onClicked();
                                    }
                                });
                                Log.i(BaiduAdapter.TAG, " BaiduAgentMsg onAdUnionClick");
                            }
                        });
                        item.setDestroyListener(new AdItem.DestroyListener() {
                            @Override
                            public void onDestroy() {
                                LogUtil.debug(BaiduAdapter.TAG, "nativeUnifiedADData  destroy");
                            }
                        });
                    }
                });
                // With no data object the load fails with "data is null". A bidding item instead
                // sets the ECPM as its bid price, e.g. "120" gives 120. loadSuccess then waits for
                // onWin, and a loss sends "203" and drops the response. An empty ECPM reports a
                // failure.
                if(wrapper.getDataObject()!=null){
                    if(item.isBidding()) {
                        item.setBidListener(new AdItem.BidListener() {
                            @Override
                            public void onWin() {
                                item.onLoadSuccess(wrapper);
                            }

                            @Override
                            public void onFail() {
                                baiduResponse.biddingFail("203");
                                nativeResponses.remove(item.getId());
                            }
                        });
                        if(baiduResponse != null && !TextUtils.isEmpty(baiduResponse.getECPMLevel())) {
                            item.setBidPrice(Integer.parseInt(baiduResponse.getECPMLevel()));
                        } else {
                            item.onLoadFailed("", "ECPM爲空");
                        }
                    }else {
                        item.onLoadSuccess(wrapper);
                    }
                    Log.i(BaiduAdapter.TAG, " BaiduAgentMsg load success");
                }else{
                    item.onLoadFailed("", "data is null");
                    Log.i(BaiduAdapter.TAG, " BaiduAgentMsg load failed,data is null");
                }

            }

            @Override
            public void onNoAd(int code, String msg) {
                item.onLoadFailed(code+"", msg);
                Log.i(BaiduAdapter.TAG, " BaiduAgentMsg load onNoAd"+msg);
            }

            @Override
            public void onVideoDownloadFailed() {
                Log.i(BaiduAdapter.TAG, " BaiduAgentonVideoDownloadFailed.");
            }

            @Override
            public void onVideoDownloadSuccess() {
                Log.i(BaiduAdapter.TAG, " BaiduAgentonVideoDownloadSuccess.");
            }
        });
    }
}
