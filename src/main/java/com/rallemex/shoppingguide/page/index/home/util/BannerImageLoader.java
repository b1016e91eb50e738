package com.rallemex.shoppingguide.page.index.home.util;

import android.content.Context;
import android.widget.FrameLayout;

import com.youth.banner.loader.ImageLoaderInterface;

/** Fills the home banner's pages: each page is a frame the subclass puts the slide into. */
public abstract class BannerImageLoader implements ImageLoaderInterface<FrameLayout> {
    @Override
    public FrameLayout createImageView(Context context) {
        // Each banner page gets an empty frame, and the subclass's displayImage puts the slide
        // into it.
        return new FrameLayout(context);
    }
}
