package com.rallemex.shoppingguide.ui.activity.base;

/** Base of the screens that host pages of fragments; the template is BaseActivity's. */
public abstract class BaseFgActivity extends BaseActivity {
}
