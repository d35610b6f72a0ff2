/*
 * Loads one native ad for an AdItem and turns it into a NativeAdWrapper that the host's renderer
 * fills in. On load, the first returned ad supplies title, description, icon and logo. Video ads
 * also get a placeholder media view, and other ads a placeholder bitmap. The render listener later
 * binds the view that was really rendered to the SDK for exposure, clicks, dislike and media.
 * Bidding items submit the ad's eCPM and get the wrapper only on a win, while other items get it
 * at once. The single nativeAd field is overwritten by each load, while the eCPM read at bid
 * time comes from that load's own request. An empty answer ends the load in onLoadFailed.
 */
package app.sigmob.ad;

import static com.norneVio.adapter.SigmobAdapter.TAG;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.NativeADEventListener;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.ad.nat.NativeAdWrapper;
import com.brilavan.ad.nat.NativeData;
import com.brilavan.ad.nat.NativeViewInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SigmobNativeAd {

    /**
     * Most recent unified ad request. Each loadNativeAd call replaces it; a bid submission reads
     * the eCPM of its own load's request.
     */
    private WindNativeUnifiedAd nativeAd;

    /**
     * Breadth-first search from parent, including parent itself, for the first view whose id is
     * R.id.img_close or R.id.close_view. Returns null if none is found. The list acts as a
     * FIFO queue, so a shallower match wins over a deeper one.
     */
    private View findCloseView(View parent) {

        List<View> list = new ArrayList<View>() ;
        list.add(parent) ;

        while (!list.isEmpty()){

            // Taking from index 0 keeps the walk breadth-first. Each removal shifts the remaining
            // ArrayList entries down by one.
            View current = list.remove(0);
            if(current.getId() == R.id.img_close || current.getId() == R.id.close_view) {
                return current ;
            }

            if(current instanceof ViewGroup ){
                ViewGroup view = (ViewGroup) current;
                for (int i = 0 ; i < view.getChildCount() ; i ++){
                    list.add(view.getChildAt(i)) ;
                }
            }
        }
        return null ;
    }

    /**
     * Same breadth-first walk as findCloseView, but it matches only an ImageView with id
     * R.id.img_big. A non-ImageView carrying that id is skipped, and its children are still
     * searched.
     */
    private View findBigImage(View parent) {

        List<View> list = new ArrayList<View>() ;
        list.add(parent) ;

        while (!list.isEmpty()){

            View current = list.remove(0);
            if(current.getId() == R.id.img_big && current instanceof ImageView) {
                return current ;
            }

            if(current instanceof ViewGroup ){
                ViewGroup view = (ViewGroup) current;
                for (int i = 0 ; i < view.getChildCount() ; i ++){
                    list.add(view.getChildAt(i)) ;
                }
            }
        }
        return null ;
    }

    /**
     * Requests a single ad (count 1) for item's placement with an empty options map. Load errors
     * reach item as onLoadFailed, with the numeric error code turned into a string.
     */
    public void loadNativeAd(final AdItem item) {
        HashMap<String, Object> options = new HashMap<>() ;
        WindNativeAdRequest request = new WindNativeAdRequest(item.getPlacementId(),null,1,options);
        nativeAd = new WindNativeUnifiedAd(request) ;
        final WindNativeUnifiedAd unifiedAd = nativeAd;
        nativeAd.loadAd();
        nativeAd.setNativeAdLoadListener(new WindNativeUnifiedAd.WindNativeAdLoadListener() {
            @Override
            public void onAdError(WindAdError windAdError, String placementId) {
                item.onLoadFailed(String.valueOf(windAdError.getErrorCode()), windAdError.getMessage()) ;
                Log.d(TAG, "SigmobMsgAgent onError:"+windAdError.toString()+":"+placementId);
            }

            @Override
            public void onAdLoad(List<WindNativeAdData> list, String placementId) {
                // Only the first ad is used, however many arrive. onDataLoaded fires before the
                // wrapper is built.
                if(list!=null && list.size()>0){
                    Log.d(TAG, "SigmobMsgAgent onFeedAdLoad:"+list.size());
                    final WindNativeAdData data = list.get(0);
                    item.onDataLoaded() ;

                    // The wrapper is built on the application context rather than an activity.
                    NativeAdWrapper wrapper = new NativeAdWrapper(AdManager.getInstance().getApplication(),item) ;
                    wrapper.setAdData(data);

                    String type = "";
                    // 1: 视频广告
                    if(data.getAdPatternType()==1) {
                        // Video ads get an empty placeholder View here. The real player is bound
                        // into fl_mediaViewContainer later, in onRender.
                        wrapper.setMediaView(new View(AdManager.getInstance().getApplication()));
                        type = "video";
                    } else {
                        // Non-video ads get a blank RGB_565 bitmap as a placeholder. Real images
                        // are bound in onRender, and only for pattern type 2.
                        wrapper.setImageBitmap(Bitmap.createBitmap(151, 151, Bitmap.Config.RGB_565));
                        type = "SignleImg";
                    }

                    wrapper.setMaterialType(type);
                    wrapper.setTitle(data.getTitle());
                    Log.i(TAG, "nativeADData.getIconUrl() = "+data.getIconUrl());
                    Log.i(TAG, "nativeADData.getAdLogo() = "+data.getAdLogo());
                    wrapper.setLogo(data.getAdLogo());
                    wrapper.setIconUrl(data.getIconUrl());
                    wrapper.setDesc(data.getDesc());

                    // Runs when the host renders the wrapper. The root view from info becomes the
                    // interaction view, so every SDK binding targets the view actually on screen.
                    wrapper.setRenderListener(new NativeData.NativeRenderListener() {
                        @Override
                        public void onRender(NativeViewInfo info, List<View> shakeViews, FrameLayout.LayoutParams btnInfo) {
                            final View interactionView = info.getView();
                            final View closeView = findCloseView(interactionView) ;
                            // Choosing a dislike option removes the item from AdManager, reports
                            // onClosed and then destroys the ad data. Cancel and show only log.
                            data.setDislikeInteractionCallback(AdManager.getInstance().getActivity(), new WindNativeAdData.DislikeInteractionCallback() {
                                @Override
                                public void onSelected(int position, String value, boolean enforce) {
                                    Log.d(TAG, "SigmobMsgAgent onSelected: " + position+":"+value+":"+enforce);
                                    AdManager.getInstance().removeAd(item) ;
                                    item.onClosed();
                                    data.destroy();
                                }

                                @Override
                                public void onCancel() {
                                    Log.d(TAG, "SigmobMsgAgent onADExposed: ");
                                }

                                @Override
                                public void onShow() {
                                    Log.d(TAG, "SigmobMsgAgent onShow: ");
                                }
                            });

                            // shakeViews is passed as both view lists. Exposure and click events
                            // go to item, while errors and detail show or dismiss only log.
                            data.bindViewForInteraction(interactionView, shakeViews, shakeViews, closeView, new NativeADEventListener() {
                                @Override
                                public void onAdExposed() {
                                    Log.d(TAG, "onAdExposed: ");
                                    item.onShown();
                                }

                                @Override
                                public void onAdError(WindAdError windAdError) {
                                    Log.d(TAG, "onAdError error code :"+windAdError.toString());
                                }

                                @Override
                                public void onAdClicked() {
                                    Log.d(TAG, "onADClicked: ");
                                    item.onClicked() ;
                                }

                                @Override
                                public void onAdDetailShow() {
                                    Log.d(TAG, "onAdDetailShow: ");
                                }

                                @Override
                                public void onAdDetailDismiss() {
                                    Log.d(TAG, "onAdDetailDismiss: ");
                                }
                            });

                            // 1: 视频广告，2: 图片广告
                            if(data.getAdPatternType()==1) {
                                // The rendered layout must contain fl_mediaViewContainer. It is
                                // cleared first, so the SDK's media view ends up as its only
                                // child, and the media callbacks below only log.
                                ViewGroup mediaContainer = interactionView.findViewById(R.id.fl_mediaViewContainer);
                                mediaContainer.removeAllViews();
                                data.bindMediaView(mediaContainer, new WindNativeAdData.NativeADMediaListener() {
                                    @Override
                                    public void onVideoStart() {
                                        Log.d(TAG, "onVideoStart: ");
                                    }

                                    @Override
                                    public void onVideoPause() {
                                        Log.d(TAG, "onVideoPause: ");
                                    }

                                    @Override
                                    public void onVideoResume() {
                                        Log.d(TAG, "onVideoResume: ");
                                    }

                                    @Override
                                    public void onVideoCompleted() {
                                        Log.d(TAG, "onVideoCompleted: ");
                                    }

                                    @Override
                                    public void onVideoError(WindAdError windAdError) {
                                        Log.d(TAG, "onVideoError: "+windAdError.toString());
                                    }

                                    @Override
                                    public void onVideoLoad() {
                                        Log.d(TAG, "onVideoLoad: ");
                                    }
                                });
                            } else if (data.getAdPatternType()==2) {
                                // The big image view, found breadth-first, is the only image
                                // bound, starting at index 0.
                                ImageView view = (ImageView) findBigImage(interactionView);
                                List<ImageView> imgs = new ArrayList<>();
                                imgs.add(view);
                                data.bindImageViews(imgs, 0);
                            }
                        }
                    });

                    Log.i("SHLog", "sigmob = " + AdManager.getInstance().getActivity() );
                    // Bidding items hand the wrapper to item only from onWin. A lost bid
                    // does nothing here, so the wrapper is never delivered.
                    if (item.isBidding()) {
                        item.setBidListener(new AdItem.BidListener() {

                            @Override
                            public void onWin() {// 竞胜成功回调
                                item.onLoadSuccess(wrapper);
                            }

                            @Override
                            public void onFail() {//竞价失败回调
                            }
                        });
                        // The bid price is the eCPM of this load's request, converted with
                        // Integer.valueOf.
                        item.setBidPrice(Integer.valueOf(unifiedAd.getEcpm()));
                    } else {
                        item.onLoadSuccess(wrapper);
                    }
                } else {
                    item.onLoadFailed("", "onAdLoad list is empty");
                }
            }
        }) ;
    }
}
