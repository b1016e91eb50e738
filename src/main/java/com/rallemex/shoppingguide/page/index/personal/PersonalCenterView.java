/*
 * What the personal centre page exposes to PersonalCenterPresenterImpl: the user header, the
 * sign-in area, points and earnings, the entry rows, and four optional sections with their
 * containers.
 */
package com.rallemex.shoppingguide.page.index.personal;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordatix.lib_view.imageview.SuperDraweeView;
import com.rallemex.shoppingguide.ui.widget.MyGridView;

public interface PersonalCenterView {
    Fragment asFragment();

    ImageView getUserLogoView();

    TextView getLoginRegisterText();

    /**
     * The sign-in area's base, its signed and not-signed layouts, and their texts; the presenter
     * shows one layout or the other.
     */
    RelativeLayout getSignBaseLayout();

    LinearLayout getSignInLayout();

    LinearLayout getNotSignRemindLayout();

    TextView getSignRemindText();

    TextView getNotSignRemindText();

    LinearLayout getPointInfoLayout();

    LinearLayout getPointRulesLayout();

    TextView getPointNumText();

    LinearLayout getWithdrawLayout();

    LinearLayout getPointStoreLayout();

    TextView getEstimateThisMonthText();

    TextView getEstimateLastMonthText();

    LinearLayout getGoodsStatusLayout();

    LinearLayout getMyOrderLayout();

    LinearLayout getCollectLayout();

    LinearLayout getFootprintLayout();

    /**
     * This base and the three section bases below it are hidden by
     * PersonalCenterPresenterImpl.initViews.
     */
    LinearLayout getConfigActBase();

    SuperDraweeView getConfigActImage();

    LinearLayout getTkToolsBase();

    MyGridView getTkToolsGrid();

    LinearLayout getActivityBase();

    MyGridView getActivityGrid();

    LinearLayout getToolsBase();

    MyGridView getToolsGrid();

    Activity getHostActivity();
}
