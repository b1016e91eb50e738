package com.rallemex.shoppingguide.page.brand.bean;

/** Posted when a brand sale's countdown reaches its end. */
public class CountdownTimerFinishEvent {
}
