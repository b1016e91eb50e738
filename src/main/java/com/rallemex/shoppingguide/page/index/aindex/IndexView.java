/*
 * The host screen's widgets and its ready callback, as the presenter reaches them: the pager and
 * tab bar, plus the ad and user-dialog overlays, each given as a base, an image and a close area.
 */
package com.rallemex.shoppingguide.page.index.aindex;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rallemex.shoppingguide.ui.activity.base.BaseIndexActivity;
import com.rallemex.shoppingguide.ui.widget.NoScrollViewPager;
import com.rallemex.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;

/** The main tab host as its presenter sees it. */
public interface IndexView {
    BaseIndexActivity getIndexActivity();

    Intent getLaunchIntent();

    NoScrollViewPager getIndexViewPager();

    FrameLayout getTabFrame();

    RecyclerIndicatorView getTabIndicator();

    LinearLayout getAdBase();

    ImageView getAdReminderImage();

    LinearLayout getAdCloseLayout();

    LinearLayout getUserDialogBase();

    ImageView getUserDialogContentImage();

    LinearLayout getUserDialogCloseLayout();

    /**
     * Called by the presenter after the index config has been applied to both overlays.
     */
    void onIndexDataReady();
}
