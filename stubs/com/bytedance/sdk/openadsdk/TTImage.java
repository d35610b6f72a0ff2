package com.bytedance.sdk.openadsdk;

/**
 * Stands in for the Headline (CSJ) SDK's TTImage: one picture of a feed ad, by URL.
 */
public class TTImage {
    private final String imageUrl;

    TTImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
