package com.rallemex.shoppingguide.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Template of the app's screens. onCreate reads the intent, runs onPreInit and initParams, sets the
 * layout and binds it, creates the presenter, then runs initViews, initListeners, initData and
 * onPostInit, in that order.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {

    protected Intent intent;
    protected String pageTag;
    protected String tag;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the hooks so that onPreInit and initParams can read it.
        intent = getIntent();
        // Added at create as well; onResume adds it again, which moves it to the end.
        ActivityStackManager.getInstance().add(this);
        onPreInit();
        initParams();
        setContentView(getLayoutId());
        // Binds after setContentView so the layout's views exist; the presenter and later hooks
        // can use the bound fields.
        ButterKnife.bind(this);
        initPresenter();
        initViews(savedInstanceState);
        initListeners();
        initData();
        onPostInit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityStackManager.getInstance().add(this);
    }

    @Override
    protected void onDestroy() {
        // Removed before super, so trimStack does not reach an activity being destroyed.
        ActivityStackManager.getInstance().remove(this);
        super.onDestroy();
    }

    protected void onPreInit() {
    }

    protected void initParams() {
    }

    public void initPresenter() {
    }

    public void initViews(Bundle savedInstanceState) {
    }

    protected void initListeners() {
    }

    protected void initData() {
    }

    protected void onPostInit() {
    }

    @Override
    public void onClick(View view) {
    }
}
