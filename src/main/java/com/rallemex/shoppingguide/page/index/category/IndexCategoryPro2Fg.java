/*
 * Shows a two-pane category screen: a vertical tab strip of top-level categories beside a pager of
 * per-category pages, under a search bar that opens search with a featured hot keyword. Once the
 * view exists and the fragment is visible, lazyLoad fills the search hint. If the pager has no
 * adapter yet, lazyLoad calls loadCategories, which installs an empty adapter and requests the
 * list off the main thread. The result goes to bindCategories for the tabs and to
 * refreshCategoryAdapter for the pages. Failures show a reload panel, and onDestroyView cancels
 * the request, unbinds views and clears the static fields.
 */
package com.rallemex.shoppingguide.page.index.category;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.model.db.Goods_Search_Hot_New;
import com.rallemex.shoppingguide.page.index.category.adapter.CategoryLevel2FgAdapter;
import com.rallemex.shoppingguide.page.index.category.adapter.CategoryTabAdapter;
import com.rallemex.shoppingguide.page.index.category.bean.CategoryLevel1;
import com.rallemex.shoppingguide.page.index.category.bean.ResponseCategoryProNew;
import com.rallemex.shoppingguide.page.index.category.widget.vertical.DummyViewPager;
import com.rallemex.shoppingguide.page.index.category.widget.verticaltablayout.VerticalTab;
import com.rallemex.shoppingguide.page.index.category.widget.verticaltablayout.VerticalTabLayout;
import com.rallemex.shoppingguide.page.index.home.presenter.HomePresenter2;
import com.rallemex.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.rallemex.shoppingguide.util.common.DensityUtil;
import com.rallemex.shoppingguide.util.common.LogUtil;
import com.rallemex.shoppingguide.util.net.NetSettingUtil;
import com.rallemex.shoppingguide.util.intent.SearchNavigator;
import com.rallemex.shoppingguide.util.track.PageTracker;
import com.rallemex.shoppingguide.util.track.event.core.EventTracker;
import com.rallemex.shoppingguide.util.track.event.core.TrackEventBuilder;
import com.rallemex.shoppingguide.network.ApiClient;
import com.lordatix.lib_net.request.RequestSigner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndexCategoryPro2Fg extends BaseChildFragment implements View.OnClickListener,
        com.aspsine.swipetoloadlayout.OnRefreshListener {

    /**
     * The bound view fields are filled by the matching ViewBinder and set back to null in
     * onDestroyView.
     */
    @Bind(R.id.linear_title_search_bac)
    LinearLayout linearSearchKeywordBac;
    @Bind(R.id.tv_search_keyword)
    TextView tvSearch;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    @Bind(R.id.linear_category_base)
    LinearLayout linearCategoryBase;

    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    /**
     * These are static, so every instance shares them and the last one to run initView wins;
     * bindCategories and refreshCategoryAdapter rely on this to work without an instance. They
     * are cleared when the views go, so they don't keep a closed screen.
     */
    static VerticalTabLayout tabLayout;
    static DummyViewPager viewPager;
    static FragmentActivity activity;
    static CategoryLevel2FgAdapter categoryAdapter;

    // 返回键以外的按键才继续传递
    public static boolean onBackKey(int keyCode, KeyEvent event) {
        // Returns false only for KEYCODE_BACK; the event itself is not consulted.
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    public static IndexCategoryPro2Fg newInstance() {
        // An empty Bundle is attached so getArguments() is non-null for this fragment.
        Bundle args = new Bundle();
        IndexCategoryPro2Fg fragment = new IndexCategoryPro2Fg();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The entry handed to search when the search bar is tapped. It stays null until
     * showHotSearchKeyword first runs.
     */
    Goods_Search_Hot_New hotSearch;

    /**
     * 设置搜索词
     */
    private void showHotSearchKeyword() {
        // Skips everything while the views are not bound.
        if (tvSearch != null) {
            List<Goods_Search_Hot_New> hotSearchList = HomePresenter2.hotSearchList;
            LogUtil.info("IndexCategoryPro2Fg-hotSearchList-->" + hotSearchList.size());
            // Starts from an empty entry, so that when no item has assign equal to 1, getName
            // still has an object to call on and hotSearch is non-null afterwards.
            hotSearch = new Goods_Search_Hot_New();
            // The loop does not break, so when several items are marked 1 the last one wins: for
            // example, assigns [1, 0, 1] pick the third.
            for (Goods_Search_Hot_New hot : hotSearchList) {
                if (hot.getAssign() == 1) {
                    hotSearch = hot;
                }
            }
            String keySearch = hotSearch.getName();
            // A null or empty name falls back to the default hint text.
            if (!TextUtils.isEmpty(keySearch)) {
                tvSearch.setText(keySearch);
            } else {
                tvSearch.setText("搜索");
            }
        }
    }

    /**
     * Keeps the tab strip and pager in step both ways: a tab tap moves the pager, and a page
     * change selects the tab. Both statics are dereferenced, so createView must have assigned them
     * first.
     */
    private void setupTabListeners() {
        tabLayout.setOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(VerticalTab tab, int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselected(VerticalTab tab, int position) {
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setTabSelected(position);
            }
        });
    }

    LinearLayout topBase;
    /** The categories request, disposed with the views so its answer never reaches unbound ones. */
    private Disposable categoriesRequest;

    /**
     * 加载分类信息
     */
    private void loadCategories() {
        // Shows the spinner and hides the content. INVISIBLE, unlike GONE, keeps the content's
        // layout space.
        linearLoading.setVisibility(View.VISIBLE);
        linearCategoryBase.setVisibility(View.INVISIBLE);
        final List<CategoryLevel1> categories = new ArrayList<>();
        // The pager starts with an empty list, and the data arrives later through
        // refreshCategoryAdapter. Because lazyLoad loads only while getAdapter() is null, later
        // visibility changes do not request again; only the reload button and onRefresh do.
        categoryAdapter = new CategoryLevel2FgAdapter(activity.getSupportFragmentManager(), categories, viewPager, "超级分类");
        viewPager.setAdapter(categoryAdapter);

        //设置间距
        viewPager.setPageMargin(DensityUtil.dpToPx(80.0));
        viewPager.setPageMarginDrawable(new ColorDrawable(
                activity.getResources().getColor(R.color.color_white)));
        // Hides any error panel left by an earlier failure, since this method is also the action
        // of the reload button and of onRefresh.
        linearErrorReload.setVisibility(View.GONE);
        //  载入网络分类
        Map<String, String> params = new HashMap<>();
        params.put("r", "list/cates");
        // subscribeOn runs the signed request on an io thread, and observeOn delivers both
        // callbacks on the main thread, where views may be touched. The Disposable is kept so
        // onDestroyView can cancel delivery.
        categoriesRequest = ApiClient.create("http://mapi.guide-api.example/")
                .getCategoryList(RequestSigner.sign(params, getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseCategoryProNew>() {
                    @Override
                    public void accept(ResponseCategoryProNew res) {
                        LogUtil.info("IndexCategoryProFragment--call---->" + res.getStatus());
                        if (res != null) {
                            List<CategoryLevel1> data = res.getData();
                            linearLoading.setVisibility(View.GONE);
                            linearCategoryBase.setVisibility(View.VISIBLE);
                            // Tabs are bound before pages from the same list, so tab index i and
                            // page index i name the same category.
                            bindCategories(data);
                            refreshCategoryAdapter(data);
                        } else {
                            showErrorState();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Network and parsing failures land here and switch to the reload panel.
                        showErrorState();
                        LogUtil.info("IndexCategoryProFragment_call---HTTP_ERROR->异常");
                        LogUtil.error("IndexCategoryProFragment_call---HTTP_ERROR->" + throwable.toString());
                        throwable.printStackTrace();
                    }
                });


    }

    /**
     * The null check skips the UI update once the views have been unbound.
     */
    private void showErrorState() {
        if (linearErrorReload != null) {
            linearLoading.setVisibility(View.GONE);
            linearErrorReload.setVisibility(View.VISIBLE);
            // Setting a new listener replaces the previous one, so repeated failures do not stack
            // reload calls.
            btnErrorReload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadCategories();
                }
            });
        }
    }

    /**
     * Splits the row by weight: 0.3 to 0.7 if at least one category has a non-empty image,
     * otherwise 0.25 to 0.75. A width of 0 lets the weights decide. For example, three categories
     * where only the second has an image give the 0.3 split. An empty list gives the 0.25 split
     * and an empty tab adapter.
     */
    public static void bindCategories(List<CategoryLevel1> data) {
        //是否需要处理图片
        boolean hasTabImage = false;
        // Stops scanning at the first image found.
        for (CategoryLevel1 category : data) {
            if (!TextUtils.isEmpty(category.getImage())) {
                hasTabImage = true;
                break;
            }
        }
        if (hasTabImage) {
            tabLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.3f));
            viewPager.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.7f));
        } else {
            tabLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.25f));
            viewPager.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.75f));
        }

        // Every tab is 45dp tall, converted to pixels.
        tabLayout.setTabHeight(DensityUtil.dpToPx(45.0));

        CategoryTabAdapter adapter = new CategoryTabAdapter(activity, data);
        tabLayout.setTabAdapter(adapter);
    }

    public static void refreshCategoryAdapter(List<CategoryLevel1> data) {
        // Skips the update when onDestroyView has already cleared the static adapter.
        if (categoryAdapter != null) {
            categoryAdapter.setCategoryList(data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {

        }
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates into rootView without attaching to the container.
        rootView = inflater.inflate(R.layout.fragment_index_category_pro2, container, false);
        topBase = (LinearLayout) rootView.findViewById(R.id.index_category_top_base);
        int statusBarHeight = DensityUtil.getStatusBarHeight();
        // Top padding equal to the status bar height pushes the header below the status bar.
        topBase.setPadding(0, statusBarHeight, 0, 0);

        // Overwrites the shared static references with this instance's views.
        tabLayout = (VerticalTabLayout) rootView.findViewById(R.id.tab_layout_category_level1);

        viewPager = (DummyViewPager) rootView.findViewById(R.id.vertical_viewpager_category_level1);
        viewPager.setOverScrollMode(View.OVER_SCROLL_ALWAYS);

        // This static activity is the context used by loadCategories, bindCategories and the
        // search click.
        activity = getActivity();
        // Marks the view as ready, then tries lazyLoad, which returns without loading unless the
        // fragment is also visible.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        String fgTag = "超级分类";
        // Records a page view under the screen's tag each time it becomes visible.
        PageTracker.trackPage(this.getAttachedActivity(), fgTag);
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isCreated) {
        }
    }

    // 可见且视图已创建时才加载数据
    @Override
    protected void lazyLoad() {
        // Both flags are needed: visibility alone could arrive before the views exist.
        if (!isVisible || !isPrepared) {
            return;
        }
        showHotSearchKeyword();
        try {
            // An adapter that is already set means the categories are loaded or loading, so
            // becoming visible again does not fetch again.
            if (viewPager.getAdapter() == null) {
                loadCategories();
            }
        } catch (Exception e) {
            // Exceptions thrown while starting the load are logged and swallowed, leaving the
            // loading panel as it was.
            LogUtil.error("IndexFragments-error-->" + e.toString());
        }
    }

    @Override
    protected void initView() {
        // Records a click event, builds a stat key from the same page and element names, then
        // opens search with that key and the current hotSearch.
        linearSearchKeywordBac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackEventBuilder builder = new TrackEventBuilder();
                builder.setAction("click");
                builder.setElementName("超级分类搜索");
                builder.setPageName("超级分类");
                builder.setElementType("normal");
                EventTracker.trackEvent(
                        activity.getApplicationContext(),
                        builder.getAction(),
                        builder.getElementName(),
                        builder.getPageName(),
                        builder.getElementType(),
                        builder.getProperties());
                //  获取TrackParam
                String trackParams = EventTracker.buildStatKey(false, builder.getPageName(), builder.getElementName());
                SearchNavigator.startSearch(activity, "intent_search_from_normal_start", trackParams, hotSearch);
            }
        });

        // setupTabListeners dereferences the static tabLayout and viewPager, so it needs
        // createView to have assigned them.
        setupTabListeners();

        setupNetSettingClick();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling first keeps a pending result from reaching accept and touching views that are
        // being released.
        if (categoriesRequest != null) {
            categoriesRequest.dispose();
        }
        // After unbind, all bound view fields are null.
        ButterKnife.unbind(this);
        // After this, bindCategories and setupTabListeners need createView to assign the statics
        // again before they are used.
        tabLayout = null;
        viewPager = null;
        activity = null;
        categoryAdapter = null;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh repeats the full load, which replaces the pager adapter with a fresh
        // empty one.
        loadCategories();
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    public void setupNetSettingClick() {
        // The error panel's link opens the device's network settings.
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(getActivity());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
