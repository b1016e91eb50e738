package com.rallemex.shoppingguide.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;

/** Base of the home screen: BaseActivity's template, keeping the intent that launched it. */
public abstract class BaseIndexActivity extends BaseActivity {

    protected Intent launchIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so launchIntent is already set when the template's hooks
        // run.
        launchIntent = getIntent();
        super.onCreate(savedInstanceState);
    }
}
