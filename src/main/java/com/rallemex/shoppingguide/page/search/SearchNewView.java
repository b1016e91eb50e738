/*
 * Exposes every view of the search page to SearchPresenterImpl. These include the keyword input
 * with its shown-keyword bar and search button, and the list/grid switch with the filter drawer.
 * They also cover the hot-word and history tag sections with their panel, the result list with its
 * swipe layout, the float counter and back-to-top parts, and the error, reload and loading views.
 */
package com.rallemex.shoppingguide.page.search;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.rallemex.shoppingguide.ui.widget.CleanableEditText;
import com.rallemex.shoppingguide.ui.widget.FitRelativeLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public interface SearchNewView {
    Activity getHostActivity();

    DrawerLayout getDrawerLayout();

    AppBarLayout getAppBarLayout();

    CleanableEditText getKeywordInput();

    LinearLayout getKeywordShowBase();

    TextView getKeywordShowText();

    TextView getDoSearchText();

    LinearLayout getSwitchLayout();

    ToggleButton getSwitchToggle();

    FitRelativeLayout getHotHistoryRankCompleteBase();

    RelativeLayout getHotHistoryRankLayout();

    LinearLayout getHotBase();

    TagFlowLayout getHotFlowLayout();

    LinearLayout getHistoryBase();

    LinearLayout getClearHistory();

    TagFlowLayout getHistoryFlowLayout();

    RelativeLayout getWordCompleteLayout();

    ListView getWordCompleteList();

    RelativeLayout getResultBase();

    FrameLayout getAddView2();

    SwipeToLoadLayout getSwipeToLoadLayout();

    RecyclerView getResultRecycler();

    LinearLayout getDragFloatView();

    RelativeLayout getFloatBtn();

    LinearLayout getFloatBtnNumLayout();

    TextView getFloatBtnNumCurrent();

    TextView getFloatBtnNumTotal();

    LinearLayout getFloatBtnToTopLayout();

    LinearLayout getErrorReloadLayout();

    Button getErrorReloadButton();

    LinearLayout getLoadingLayout();

    TextView getLoadingMessage();
}
