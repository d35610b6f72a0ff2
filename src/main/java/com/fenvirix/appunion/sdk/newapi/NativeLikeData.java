/*
 * Holds the list of "like" ads fetched from a NativeAd, with a flag that keeps a second request
 * from being issued. loadAd creates the list on first use and asks NativeAd for likeCount items. A
 * failure clears the flag so a later call can retry, while a success leaves it set. A non-empty
 * result replaces the list contents in place, so a list obtained earlier from getLikeDataList sees
 * the update.
 */
package com.fenvirix.appunion.sdk.newapi;

import com.brilavan.core.common.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class NativeLikeData{
    private List<NativeData> likeDataList;
    /**
     * Number of ads asked for on each load request.
     */
    private int likeCount = 4;
    /**
     * Set when a request starts, and cleared only by loadFailed or setLoadLike.
     */
    private boolean loadLike = false;

    public List<NativeData> getLikeDataList() {
        return likeDataList;
    }

    public boolean isLoadLike() {
        return loadLike;
    }

    public void loadAd(NativeAd nativeAd){
        if(likeDataList==null){
            likeDataList = new ArrayList<>();
        }
        LogUtil.debug("IconAd","load likeDataList->"+likeDataList.size());
        if (!loadLike) {
            loadLike = true;
            nativeAd.loadLikeAd(likeCount, new NativeAd.NativeAdLikeLoadListener() {

                @Override
                public void loadFailed(String errorMsg) {
                    loadLike = false;
                    LogUtil.debug("VigameNativeAd","errorMsg->"+errorMsg);
                }

                @Override
                public void loadSuccess(List<NativeData> dataList) {
                    if (dataList != null) {
                        // A null or empty result keeps the previous entries, and loadLike stays
                        // true, so later loadAd calls issue no request.
                        if (dataList.size() > 0) {
                            likeDataList.clear();
                            likeDataList.addAll(dataList);
                            LogUtil.debug("IconAd","likeDataList->"+likeDataList.size());
                        }
                    }
                }
            });
        }
    }

    public void setLikeDataList(List<NativeData> likeDataList) {
        this.likeDataList = likeDataList;
    }

    public void setLoadLike(boolean loadLike) {
        this.loadLike = loadLike;
    }
}
