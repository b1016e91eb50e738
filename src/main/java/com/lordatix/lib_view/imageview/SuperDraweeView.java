/*
 * Clips drawing to a rounded rectangle built from per-corner radii. The setters write the radii
 * and request a redraw, and onDraw rebuilds the clip path from the view's current size every time
 * it draws.
 */
package com.lordatix.lib_view.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image view that clips its corners to the radii it is given, in pixels. */
public class SuperDraweeView extends ImageView {
    /**
     * Holds an x and a y radius for each corner, in the order left-top, right-top, right-bottom,
     * left-bottom, which is the layout addRoundRect takes.
     */
    private final float[] radii = new float[8];
    private final Path clip = new Path();

    public SuperDraweeView(Context context) {
        super(context);
    }

    public SuperDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllRadius(int radius) {
        setCorners(radius, radius, radius, radius);
    }

    public void setRightTopRadius(int radius) {
        setCorner(1, radius);
    }

    public void setRightBottomRadius(int radius) {
        setCorner(2, radius);
    }

    /** Left-top, right-top, right-bottom, left-bottom. */
    void setCorners(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        setCorner(0, leftTop);
        setCorner(1, rightTop);
        setCorner(2, rightBottom);
        setCorner(3, leftBottom);
    }

    private void setCorner(int corner, float radius) {
        // Corner index i fills slots 2i and 2i+1 with the same value. For example, corner 2
        // (right-bottom) sets slots 4 and 5, which makes a circular arc.
        radii[corner * 2] = radius;
        radii[corner * 2 + 1] = radius;
        // Requests a redraw so the next onDraw clips with the new radii.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        // The clip is rebuilt on every draw, so it follows size changes without extra bookkeeping.
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radii, Path.Direction.CW);
        // save and restore keep the clip limited to the image's own drawing.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
