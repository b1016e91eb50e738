/* Stand-in for the GifView library (no registry serves it): shows the given image resource, unanimated. */
package com.cunoraz.gifview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifView extends ImageView {
    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGifResource(int resourceId) {
        // Not animated here, unlike the library.
        setImageResource(resourceId);
    }
}
