/*
 * Watches its own text, fading the end-side compound drawable in while there is text and out when
 * it is empty. A finger lifted over that drawable empties the field. The drawable is only made
 * fully transparent, never removed, so its space in the layout stays.
 */
package com.rallemex.shoppingguide.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/** A text field whose end drawable, shown while it holds text, clears it when tapped. */
public class CleanableEditText extends EditText {
    public CleanableEditText(Context context) {
        this(context, null);
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        // Passes the platform edit-text style so the field looks like a plain EditText.
        super(context, attrs, android.R.attr.editTextStyle);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showClear(s.length() > 0);
            }
        });
        // Hides the drawable at the start, since the watcher runs only on later changes.
        showClear(false);
    }

    private Drawable clearDrawable() {
        // Index 2 is the end drawable, which sits on the right in left-to-right layouts.
        return getCompoundDrawablesRelative()[2];
    }

    private void showClear(boolean show) {
        Drawable clear = clearDrawable();
        if (clear != null) {
            clear.setAlpha(show ? 255 : 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable clear = clearDrawable();
        // The hit test measures from the right edge. With width 600, right padding 20 and a
        // 48-wide drawable, a lift past x 532 clears the text. An empty field lets the touch
        // through, so the hidden drawable can't be tapped.
        if (clear != null && event.getAction() == MotionEvent.ACTION_UP && length() > 0
                && event.getX() > getWidth() - getPaddingRight() - clear.getIntrinsicWidth()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
