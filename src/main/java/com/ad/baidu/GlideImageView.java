/*
 * Image view that holds an image URL until its next layout pass and then loads it with Glide,
 * picking one of two request chains by imageType.
 */
package com.ad.baidu;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class GlideImageView extends AppCompatImageView {
    private String imageUrl;
    public int imageType;
    /**
     * imageType starts at 0, so the first chain is used only after setImageType sets it to this
     * value.
     */
    public int gifType = 1;

    public GlideImageView(Context context) {
        super(context);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Load the pending image once the view is laid out
        if (this.imageUrl != null) {
            RequestBuilder<?> requestBuilder;
            if (this.imageType == this.gifType) {
                requestBuilder = Glide.with(this).l().load(this.imageUrl);
            } else {
                requestBuilder = Glide.with(this).load(this.imageUrl).f().i();
            }
            requestBuilder.into(this);
            // Clearing the URL makes later layouts skip reloading; a URL set after layout loads on
            // the next layout pass.
            this.imageUrl = null;
        }
    }
}
