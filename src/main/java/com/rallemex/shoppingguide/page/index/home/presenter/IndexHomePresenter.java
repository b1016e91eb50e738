/*
 * Adapts the fragment's view to the IndexHomeView interface that the HomePresenter2 base works
 * through, and adds thin public entry points that each forward to one base-class loader. Every
 * adapter getter asks the fragment view again on each call rather than storing a result, so the
 * base always sees the fragment's current views. Getters for views this page does not have return
 * null, and reloadButton supplies the base with the error layout's retry trigger.
 */
package com.rallemex.shoppingguide.page.index.home.presenter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1283427.R;
import com.lordatix.lib_view.imageview.SuperDraweeView;
import com.rallemex.shoppingguide.page.index.home.IndexHomeFragmentView;
import com.rallemex.shoppingguide.page.index.home.IndexHomeView;
import com.rallemex.shoppingguide.ui.widget.HackyViewPager;
import com.rallemex.shoppingguide.ui.widget.MyGridView;
import com.rallemex.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * The older home page (IndexHomeFragment): HomePresenter2's work on its views. loadData shows the
 * home columns as tabs over its pager, init the search hint, start the float ad, initGrid the
 * float panel's grid of the columns; toSearch opens the search page. The home tab's views that
 * this page lacks (sign-in, messages, strategy) are null; nothing called here uses them.
 */
public class IndexHomePresenter extends HomePresenter2 {
    /**
     * Kept for reloadButton; the adapter handed to super cannot use it, because this field is
     * assigned only after super returns.
     */
    private final IndexHomeFragmentView view;

    public IndexHomePresenter(final IndexHomeFragmentView view) {
        // The anonymous adapter captures the final constructor parameter, not the field, since
        // instance fields are not yet usable while the super call is being evaluated.
        super(new IndexHomeView() {
            @Override
            public TextView getSearchRecommendView() {
                return view.getSearchDescView();
            }

            @Override
            public View getPlaceholderView() {
                return null;
            }

            @Override
            public View getMsgPointView() {
                return null;
            }

            @Override
            public LinearLayout getStrategyPanel() {
                return null;
            }

            @Override
            public HackyViewPager getViewPager() {
                return view.getViewPager();
            }

            @Override
            public CustomTabLayout getTabLayout() {
                return view.getTabLayout();
            }

            @Override
            public LinearLayout getErrorReloadBase() {
                return view.getErrorReloadLayout();
            }

            @Override
            public LinearLayout getFloatCloseBtn() {
                return view.getFloatCloseLayout();
            }

            @Override
            public RelativeLayout getSignContainer() {
                return null;
            }

            @Override
            public LinearLayout getNotSignBase() {
                return null;
            }

            @Override
            public LinearLayout getSignBase() {
                return null;
            }

            @Override
            public LinearLayout getStrategyBtn() {
                return null;
            }

            @Override
            public Activity getHostActivity() {
                return view.getHostActivity();
            }

            @Override
            public Fragment getHostFragment() {
                return view.getHostFragment();
            }

            @Override
            public MyGridView getCategoryGrid() {
                return view.getGridTabs();
            }

            // The float base is taken to be the float image's parent, so the layout must keep that
            // image directly inside a LinearLayout; any other parent makes this cast throw
            // ClassCastException.
            @Override
            public LinearLayout getFloatBase() {
                return (LinearLayout) view.getFloatImageView().getParent();
            }

            @Override
            public SuperDraweeView getFloatImageView() {
                return (SuperDraweeView) view.getFloatImageView();
            }
        });
        this.view = view;
    }

    public void init() {
        loadBanner();
    }

    public void start() {
        loadFloatAd();
    }

    public void initGrid() {
        loadCategories();
    }

    public void toSearch() {
        openSearchPage();
    }

    /**
     * Looks up the retry trigger by id b0 inside the error-reload layout; findViewById returns
     * null when the layout holds no such child.
     */
    @Override
    protected View reloadButton() {
        return view.getErrorReloadLayout().findViewById(R.id.b0);
    }
}
