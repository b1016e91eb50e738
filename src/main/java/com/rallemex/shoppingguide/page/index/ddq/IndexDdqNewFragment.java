/*
 * Hosts a view pager with a tab indicator and hands them, with its loading and error views, to an
 * IndexDdqPresenterImpl through the IndexDdqView getters. createView inflates the layout and
 * stores the float buttons, coordinator layout and app bar in static fields, so each
 * IndexDdqNewListFragment page can reach them through the static getters. initView then registers
 * an app bar listener that keeps the static scrollOffset current, marks the fragment prepared and
 * tries lazyLoad. Data loads only once the fragment is both visible and prepared, and only while
 * the pager has no adapter. onDestroyView clears the static views, so they are null outside the
 * span from createView to onDestroyView.
 */
package com.rallemex.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.page.index.ddq.presenter.IndexDdqPresenter;
import com.rallemex.shoppingguide.page.index.ddq.presenter.IndexDdqPresenterImpl;
import com.rallemex.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.rallemex.shoppingguide.ui.widget.HackyViewPager;
import com.rallemex.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;
import com.rallemex.shoppingguide.util.common.LogUtil;
import com.rallemex.shoppingguide.util.track.PageTracker;

public class IndexDdqNewFragment extends BaseChildFragment
    implements IndexDdqView {

  @Bind(R.id.relative_tab_bac)
  RelativeLayout relativeTabBac;
  @Bind(R.id.recycler_indicator)
  RecyclerIndicatorView recIndicator;
  @Bind(R.id.viewpager)
  HackyViewPager viewpager;
  @Bind(R.id.linear_loading)
  LinearLayout linearLoading;
  @Bind(R.id.linear_net_error_reload)
  LinearLayout linearErrorReload;
  @Bind(R.id.tv_net_error_go_net_setting)
  TextView tvNetErrorGoNetSetting;
  @Bind(R.id.btn_net_error_reload)
  Button btnErrorReload;

  /**
   * Static so the page fragments can reach them without a reference to this fragment; set in
   * createView, nulled in onDestroyView.
   */
  private static RelativeLayout floatBtnLayout;
  private static LinearLayout floatBtnNumLayout;
  private static LinearLayout floatToTopLayout;
  private static TextView currentNumText;
  private static TextView totalNumText;

  /**
   * Public as well as exposed by getters, because the list fragment's touch handler calls
   * appBarLayout directly.
   */
  public static CoordinatorLayout coordinatorLayout;
  public static AppBarLayout appBarLayout;

  private IndexDdqPresenter presenter;

  /**
   * Last vertical offset reported by the app bar: 0 when it is fully expanded and negative as it
   * collapses, so the list fragment reads any value below 0 as a partly collapsed bar.
   */
  public static int scrollOffset = 0;

  /**
   * Returns false only for the back key and true for every other key; for example, KEYCODE_BACK
   * gives false.
   */
  public static boolean onBackKey(int keyCode, KeyEvent event) {
    return keyCode != KeyEvent.KEYCODE_BACK;
  }

  public static LinearLayout getFloatBtnNumLayout() {
    return floatBtnNumLayout;
  }

  public static RelativeLayout getFloatBtnLayout() {
    return floatBtnLayout;
  }

  public static LinearLayout getFloatToTopLayout() {
    return floatToTopLayout;
  }

  public static CoordinatorLayout getCoordinatorLayout() {
    return coordinatorLayout;
  }

  public static AppBarLayout getAppBarLayout() {
    return appBarLayout;
  }

  public static TextView getCurrentNumText() {
    return currentNumText;
  }

  public static TextView getTotalNumText() {
    return totalNumText;
  }

  /**
   * The tag is stored in the arguments under the key "tag".
   */
  public static IndexDdqNewFragment newInstance(String tag) {
    Bundle args = new Bundle();
    args.putString("tag", tag);
    IndexDdqNewFragment fragment = new IndexDdqNewFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public LinearLayout getLinearLoading() {
    return linearLoading;
  }

  @Override
  public LinearLayout getLinearErrorReload() {
    return linearErrorReload;
  }

  @Override
  public Button getBtnErrorReload() {
    return btnErrorReload;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onNewIntent(Intent intent) {

  }

  @Override
  protected void initView() {
    // This needs appBarLayout from createView, so createView must run before initView.
    appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        scrollOffset = verticalOffset;
      }
    });
    // isPrepared is set before calling lazyLoad so its gate can pass if the fragment is already
    // visible; if not, this call loads nothing.
    isPrepared = true;
    lazyLoad();
  }

  @Override
  public void initPresenter() {
    presenter = new IndexDdqPresenterImpl(this);
  }

  @Override
  protected void lazyLoad() {
    if (isVisible && isPrepared) {
      try {
        // A pager that already has an adapter is treated as loaded and is not reloaded, so
        // repeated visibility changes do not fetch again.
        if (viewpager != null && viewpager.getAdapter() == null) {
          presenter.loadData();
        }
      } catch (Exception e) {
        LogUtil.error("IndexFragments-error-->" + e.toString());
      }
    }
  }

  @Override
  protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Unlike the @Bind fields, these views are looked up by hand from rootView and stored in the
    // static fields.
    rootView = inflater.inflate(R.layout.fragment_index_ddq_new, container, false);
    floatBtnLayout = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
    floatBtnNumLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
    floatToTopLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
    currentNumText = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
    totalNumText = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
    coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.coordinatorLayout);
    appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar_layout);
  }

  @Override
  protected void onVisible() {
    super.onVisible();
    // A page view is tracked each time the fragment becomes visible.
    PageTracker.trackPage(getAttachedActivity(), "");
  }

  @Override
  protected void onInvisible() {
    super.onInvisible();
    if (isCreated) {
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Nulls the @Bind fields through the generated binder's unbind.
    ButterKnife.unbind(this);
    // The round pages reach these views statically; they go with the views.
    floatBtnLayout = null;
    floatBtnNumLayout = floatToTopLayout = null;
    currentNumText = totalNumText = null;
    coordinatorLayout = null;
    appBarLayout = null;
  }


  @Override
  public Activity getHostActivity() {
    return this.mActivity;
  }

  @Override
  public android.support.v4.app.FragmentManager getPageFragmentManager() {
    // Returns the manager this fragment is attached to, not its child fragment manager.
    return getFragmentManager();
  }

  @Override
  public RelativeLayout getTabBacLayout() {
    return relativeTabBac;
  }

  @Override
  public RecyclerIndicatorView getRecIndicator() {
    return recIndicator;
  }

  @Override
  public HackyViewPager getViewPager() {
    return viewpager;
  }

}
