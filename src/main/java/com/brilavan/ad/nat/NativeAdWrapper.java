/*
 * Holds what a network returned for one native ad of an AdItem, for the game to draw. That covers
 * texts, icon and image URLs, bitmaps, views and the network's own data object, each kept through
 * a plain setter and getter. Rendering goes through the NativeData parent, which hands the view
 * the game drew to the network's render listener.
 */
package com.brilavan.ad.nat;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.brilavan.ad.common.AdItem;

import java.util.List;

/**
 * One loaded native ad of an item, with what the network gave for the game to draw.
 */
public class NativeAdWrapper extends NativeData {
    /**
     * The item this ad belongs to, fixed when the wrapper is built.
     */
    private final AdItem adParam;
    private String materialType;
    private View mediaView;
    private View widgetView;
    /**
     * Image URLs in the order the network gave them; getImageUrl takes the first.
     */
    private List<String> imageList;
    private Bitmap logo;
    private Bitmap imageBitmap;
    private String title;
    private String desc;
    private String iconUrl;
    private String buttonText;
    /**
     * The network's own ad object, stored by setAdData and read by getDataObject; it is typed as
     * Object, so a reader casts it back to the network's type.
     */
    private Object dataObject;

    public NativeAdWrapper(Context context, AdItem adParam) {
        this.adParam = adParam;
    }

    public AdItem getAdParam() {
        return adParam;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMediaView(View mediaView) {
        this.mediaView = mediaView;
    }

    public View getMediaView() {
        return mediaView;
    }

    public void setWidgetView(View widgetView) {
        this.widgetView = widgetView;
    }

    public View getWidgetView() {
        return widgetView;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public List<String> getImageList() {
        return imageList;
    }

    /**
     * The first image, or null when there is none.
     */
    public String getImageUrl() {
        // A null list and an empty list both give null, so callers need not check the list first.
        return imageList == null || imageList.isEmpty() ? null : imageList.get(0);
    }

    public void setLogo(Bitmap logo) {
        this.logo = logo;
    }

    public Bitmap getLogo() {
        return logo;
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setAdData(Object dataObject) {
        this.dataObject = dataObject;
    }

    public Object getDataObject() {
        return dataObject;
    }
}
