/*
 * Runs the home tab. loadData fetches the column list, and showColumns puts it on a fragment pager
 * tied to the tab strip, picking each page's fragment by column type. The other loaders run on
 * their own: hot words set the search hint, the config shows or hides the float ad, and the sign
 * state switches two views. Only that last request is kept in refreshes, so pauseRefresh can
 * cancel it. getFragment and showColumns share pendingIntent and pendingIndex, so an intent handed
 * over before the pager has an adapter still reaches its page once the columns are shown.
 */
package com.rallemex.shoppingguide.page.index.home.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.dataoke.shoppingguide.app1283427.R;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.JumpBean;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.rallemex.shoppingguide.model.db.Goods_Search_Hot_New;
import com.rallemex.shoppingguide.model.response.ResponseHotWords;
import com.rallemex.shoppingguide.network.ApiClient;
import com.rallemex.shoppingguide.page.index.home.HomeCategoryNewFragment;
import com.rallemex.shoppingguide.page.index.home.HomePickNewFragment;
import com.rallemex.shoppingguide.page.index.home.HomeWebColumnFragment;
import com.rallemex.shoppingguide.page.index.home.IndexHomeView;
import com.rallemex.shoppingguide.page.personal.bean.UserResponses;
import com.rallemex.shoppingguide.page.web.WebViewActivity;
import com.rallemex.shoppingguide.page.web.presenter.BaseWebPresenter;
import com.rallemex.shoppingguide.ui.fragment.base.BaseFragment;
import com.rallemex.shoppingguide.util.common.UserUtil;
import com.rallemex.shoppingguide.util.intent.SearchNavigator;
import com.rallemex.shoppingguide.util.route.core.JumpHelper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * The home tab: its columns from the backend as tabs over a pager (the pick page, category
 * columns, web columns), the hot words (the search hint), the float ad, the sign-in state and the
 * category pop; it opens search and pushed addresses.
 */
public class HomePresenter2 {
    /** The hot search words; the one assigned 1 is the default shown in the search bars. */
    public static List<Goods_Search_Hot_New> hotSearchList = new ArrayList<>();
    /**
     * Source label passed to the pick and category pages and to search.
     */
    private static final String FROM_STAT = "首页";

    private final IndexHomeView view;
    /** The sign state that resumeRefresh asks for on each return to the tab; pauseRefresh stops only it. */
    private final CompositeDisposable refreshes = new CompositeDisposable();
    /**
     * This is replaced on each successful load. The pager adapter reads the field on every call,
     * so getItem, getCount and getPageTitle see the latest list.
     */
    private List<Column> columns = new ArrayList<>();
    private Intent pendingIntent;
    private int pendingIndex;

    public HomePresenter2(IndexHomeView view) {
        this.view = view;
    }

    /** A column of the home tab: its id, name, kind ("pick", "category" or "web") and web address. */
    public static class Column {
        /**
         * This is parsed as an int for category columns, so such an id must be numeric or
         * Integer.parseInt throws NumberFormatException. Pick pages get it as text.
         */
        private String id;
        private String name;
        private String type;
        private String url;
    }

    public static class Columns extends BaseResult<List<Column>> {
    }

    /** The home tab's float ad: its picture and jump. */
    public static class Config extends BaseResult<Config.Data> {
        public static class Data {
            private String float_ad_image;
            /**
             * When this is null the ad stays hidden and its image is not loaded.
             */
            private JumpBean float_ad_jump;
        }
    }

    public void loadData() {
        // Hidden at the start of each attempt so that a past failure does not cover the new
        // columns.
        view.getErrorReloadBase().setVisibility(View.GONE);
        ApiClient.request(ApiClient.api().getHomeColumns(ApiClient.params(view.getHostActivity(), "home/columns")),
                new Consumer<Columns>() {
                    @Override
                    public void accept(Columns result) {
                        showColumns(result.getData());
                    }
                }, new Consumer<String>() {
                    @Override
                    public void accept(String message) {
                        view.getErrorReloadBase().setVisibility(View.VISIBLE);
                        // This is set on every failure, and each setOnClickListener replaces the
                        // last one, so a tap starts a single new load.
                        reloadButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadData();
                            }
                        });
                    }
                });
    }

    /** The error view's reload button. */
    protected View reloadButton() {
        return view.getErrorReloadBase().findViewById(R.id.btn_net_error_reload);
    }

    private void showColumns(final List<Column> loaded) {
        columns = loaded;
        // FragmentPagerAdapter tags its pages with the container's id, so a generated id keeps
        // this pager's pages apart from any other pager built from the same layout id. Checking
        // first means the id changes only once, so pages made on a reload still find their tags.
        if (view.getViewPager().getId() == R.id.viewpager) {
            view.getViewPager().setId(View.generateViewId());
        }
        view.getViewPager().setAdapter(new FragmentPagerAdapter(view.getHostFragment().getFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Column column = columns.get(position);
                // Example: type "category" with id "12" gives a category page for 12, and "web"
                // gives a page for url. Any other type, null included, gives the pick page.
                if ("category".equals(column.type)) {
                    return HomeCategoryNewFragment.newInstance(column.name, Integer.parseInt(column.id), position, FROM_STAT);
                } else if ("web".equals(column.type)) {
                    return HomeWebColumnFragment.newInstance(column.name, column.url, position);
                }
                return HomePickNewFragment.newInstance(column.name, column.id, position, FROM_STAT);
            }

            @Override
            public int getCount() {
                return columns.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return columns.get(position).name;
            }
        });
        view.getTabLayout().setViewPager(view.getViewPager());
        if (pendingIntent != null) {
            // The pager now has an adapter, so getFragment returns the real page for the held
            // index.
            getFragment(pendingIndex).handleIntent(pendingIntent);
            // Cleared so that a later reload does not deliver the same intent twice.
            pendingIntent = null;
        }
    }

    /**
     * The page of column index, created if the pager has not made it yet. Before the columns have
     * loaded (a push at start) it is a stand-in whose intent goes to the page once they are shown.
     */
    public BaseFragment getFragment(final int index) {
        PagerAdapter adapter = view.getViewPager().getAdapter();
        // No adapter means the columns have not been shown yet.
        if (adapter == null) {
            return new BaseFragment() {
                @Override
                protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                }

                @Override
                public void onNewIntent(Intent intent) {
                    pendingIntent = intent;
                    pendingIndex = index;
                }
            };
        }
        // instantiateItem finds the page by its tag, or creates it and adds it in a pending
        // transaction. finishUpdate commits that transaction, so a new page is attached instead of
        // left waiting.
        adapter.startUpdate(view.getViewPager());
        Object page = adapter.instantiateItem(view.getViewPager(), index);
        adapter.finishUpdate(view.getViewPager());
        return (BaseFragment) page;
    }

    /** The hot words; the default one becomes the search bar's hint. */
    public void loadBanner() {
        ApiClient.request(ApiClient.api().getHotWords(ApiClient.params(view.getHostActivity(), "search/hot-words")),
                new Consumer<ResponseHotWords>() {
                    @Override
                    public void accept(ResponseHotWords result) {
                        // The static list is replaced, so openSearchPage and any other reader of
                        // hotSearchList see the new words.
                        hotSearchList = result.getData();
                        Goods_Search_Hot_New hot = defaultHotWord();
                        // When no word is assigned 1, including when the list is empty, the hint
                        // falls back to a fixed text.
                        view.getSearchRecommendView().setText(hot == null ? "搜索" : hot.getName());
                    }
                }, ApiClient.IGNORE_ERROR);
    }

    private static Goods_Search_Hot_New defaultHotWord() {
        Goods_Search_Hot_New found = null;
        // The loop does not stop at the first match, so the last word with assign 1 wins: assigns
        // 0, 1, 1 pick the third word. The result is null when none match.
        for (Goods_Search_Hot_New hot : hotSearchList) {
            if (hot.getAssign() == 1) {
                found = hot;
            }
        }
        return found;
    }

    public void loadFloatAd() {
        // Hidden before the request, so the ad stays hidden when the request fails, since errors
        // are ignored, or when the answer has no jump.
        view.getFloatBase().setVisibility(View.GONE);
        ApiClient.request(ApiClient.api().getHomeConfig(ApiClient.params(view.getHostActivity(), "home/config")),
                new Consumer<Config>() {
                    @Override
                    public void accept(final Config result) {
                        if (result.getData().float_ad_jump == null) {
                            return;
                        }
                        view.getFloatBase().setVisibility(View.VISIBLE);
                        ImageLoader.load(view.getHostActivity(), result.getData().float_ad_image, view.getFloatImageView());
                        view.getFloatImageView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JumpHelper.jump(view.getHostActivity(), result.getData().float_ad_jump, "首页/悬浮广告");
                            }
                        });
                        view.getFloatCloseBtn().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                view.getFloatBase().setVisibility(View.GONE);
                            }
                        });
                    }
                }, ApiClient.IGNORE_ERROR);
    }

    /** Shows the sign button as signed or not; a logged-out user sees it as not signed. */
    public void loadSignState() {
        // The not-signed state is shown first, so a logged-out user, or a failed or cancelled
        // request, leaves that state in place.
        showSigned(false);
        if (!UserUtil.isLoggedIn(view.getHostActivity())) {
            return;
        }
        // Kept in refreshes so that pauseRefresh can drop the answer if the tab is left before it
        // arrives.
        refreshes.add(ApiClient.request(ApiClient.api().getSignStatus(ApiClient.params(view.getHostActivity(), "point/sign-status")),
                new Consumer<UserResponses.Sign>() {
                    @Override
                    public void accept(UserResponses.Sign result) {
                        showSigned(result.getData().isSigned());
                    }
                }, ApiClient.IGNORE_ERROR));
    }

    private void showSigned(boolean signed) {
        view.getSignBase().setVisibility(signed ? View.VISIBLE : View.GONE);
        view.getNotSignBase().setVisibility(signed ? View.GONE : View.VISIBLE);
    }

    /** The category pop: one entry per column; the tab selects the tapped one. */
    public void loadCategories() {
        List<String> names = new ArrayList<>();
        // Names follow column order, so entry i stands for pager page i. Before a successful load,
        // columns is empty and so is the grid.
        for (Column column : columns) {
            names.add(column.name);
        }
        view.getCategoryGrid().setAdapter(new ArrayAdapter<>(view.getHostActivity(), R.layout.item_home_category_pop, names));
    }

    public void resumeRefresh() {
        loadSignState();
    }

    public void pauseRefresh() {
        // Only sign-state requests are in refreshes; the column, hot-word and ad requests keep
        // running.
        refreshes.clear();
    }

    /** The float button starts hidden on each return to the tab. */
    public void loadFloatNum() {
        // getView is null before the host's view exists or after it is gone, and then there is
        // nothing to hide.
        View floatButton = view.getHostFragment().getView() == null ? null
                : view.getHostFragment().getView().findViewById(R.id.relative_float_btn);
        if (floatButton != null) {
            floatButton.setVisibility(View.GONE);
        }
    }

    public void openSearchPage() {
        // defaultHotWord may return null when no word is assigned 1.
        SearchNavigator.startSearch(view.getHostActivity(), "intent_search_from_normal_start", FROM_STAT, defaultHotWord());
    }

    public void openUrl(String url) {
        // Null or empty addresses open nothing.
        if (!TextUtils.isEmpty(url)) {
            view.getHostActivity().startActivity(new Intent(view.getHostActivity(), WebViewActivity.class)
                    .putExtra(BaseWebPresenter.EXTRA_ADDRESS, url));
        }
    }
}
