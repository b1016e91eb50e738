package com.rallemex.shoppingguide.util.timer;

import android.os.CountDownTimer;

/** A countdown that ticks every interval until its time is up. */
public abstract class CountDownHelper extends CountDownTimer {
    /**
     * Subclasses supply onTick and onFinish. Both times are in milliseconds.
     */
    public CountDownHelper(long millisInFuture, long intervalMs) {
        super(millisInFuture, intervalMs);
    }
}
