/*
 * Exposes the brand page's widgets to BrandActivityPresenterImpl, which sets the title, fills the
 * view pager with one fragment per category, binds the tab layout to it and shows the error
 * layout.
 */
package com.rallemex.shoppingguide.page.brand;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallemex.shoppingguide.ui.activity.base.BaseFgActivity;
import com.rallemex.shoppingguide.ui.widget.HackyViewPager;
import com.rallemex.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface BrandView {
    BaseFgActivity getActivity();

    LinearLayout getErrorLayout();

    Button getErrorButton();

    CustomTabLayout getTabLayout();

    HackyViewPager getViewPager();

    TextView getTitleView();

    ImageView getTopBarImage();
}
