package com.norneVio.HeadlineNativeAD;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Image view that defers its Glide load until the next layout pass, so the URL can be set before
 * the view has a size.
 */
public class HeadlineNativeSharkView extends AppCompatImageView {
    /**
     * Compared against imageType, which starts at 0, so the first load branch is taken only after
     * setImageType(1) unless this field is changed.
     */
    public int bitmapType = 1;
    public int imageType;
    private String imageUrl;

    public HeadlineNativeSharkView(Context context) {
        super(context);
    }

    public HeadlineNativeSharkView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Load the pending image once the view has been laid out
        if (this.imageUrl != null) {
            (this.imageType == this.bitmapType ? Glide.with(this).l().load(this.imageUrl) : (RequestBuilder) ((RequestBuilder) Glide.with(this).load(this.imageUrl).f()).i()).into(this);
            // Cleared so later layout passes do not restart the same load; each URL set is loaded
            // at most once.
            this.imageUrl = null;
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    /**
     * Only stores the URL. Nothing loads until onLayout runs again, and a null URL skips the load.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
