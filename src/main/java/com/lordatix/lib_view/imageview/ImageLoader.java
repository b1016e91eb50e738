/*
 * Loads pictures through Glide. The corner overloads first convert dp radii to pixels and set them
 * on a SuperDraweeView before loading.
 */
package com.lordatix.lib_view.imageview;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lordatix.lib_base.util.DimenUtil;

/** Loads pictures by address into image views through Glide; radii are in dp. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(Context context, String url, ImageView view) {
        // Uses the application context, which ties the request to the app's lifetime rather than
        // to one page.
        Glide.with(context.getApplicationContext()).load(url).into(view);
    }

    public static void load(String url, ImageView view) {
        load(view.getContext(), url, view);
    }

    public static void load(String url, ImageView view, float radius) {
        loadWithCorners(url, view, radius, radius, radius, radius);
    }

    public static void loadWithCorners(String url, ImageView view, float leftTop, float rightTop,
                                       float rightBottom, float leftBottom) {
        // Only a SuperDraweeView gets corners; any other ImageView loads plain, and its radii are
        // ignored.
        if (view instanceof SuperDraweeView) {
            Context context = view.getContext();
            ((SuperDraweeView) view).setCorners(DimenUtil.dpToPx(context, leftTop), DimenUtil.dpToPx(context, rightTop),
                    DimenUtil.dpToPx(context, rightBottom), DimenUtil.dpToPx(context, leftBottom));
        }
        // For example, at density 3, a radius of 8 dp becomes 24 px on each corner before the load
        // starts.
        load(url, view);
    }
}
