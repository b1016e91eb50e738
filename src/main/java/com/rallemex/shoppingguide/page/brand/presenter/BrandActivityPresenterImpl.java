/*
 * Drives BrandView. initPage applies the intent title, arms the retry button, hides the error
 * layout and requests the categories; a successful answer replaces the pager adapter, whose
 * fragments are built lazily by position. Each retry runs the whole of initPage again, so the
 * title and click listener are set again and a fresh adapter replaces the old one.
 */
package com.rallemex.shoppingguide.page.brand.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.view.View;

import com.rallemex.shoppingguide.network.ApiClient;
import com.rallemex.shoppingguide.page.brand.BrandCategoryListFragment;
import com.rallemex.shoppingguide.page.brand.BrandPickListFragment;
import com.rallemex.shoppingguide.page.brand.BrandView;
import com.rallemex.shoppingguide.page.brand.bean.BrandCategory;
import com.rallemex.shoppingguide.page.brand.bean.BrandResponses;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Shows the title the page was opened with and a tab per brand category from the backend: the
 * first (picked brands) as a BrandPickListFragment, the others as BrandCategoryListFragments. A
 * failed load shows the error view, whose button loads again.
 */
public class BrandActivityPresenterImpl implements BrandActivityPresenter {
    /**
     * Passed unchanged to every tab fragment as the last newInstance argument.
     */
    static final String FROM_STAT = "品牌特卖栏目页";
    private final BrandView view;

    public BrandActivityPresenterImpl(BrandView view) {
        this.view = view;
    }

    @Override
    public void initPage() {
        // An empty or missing title leaves the layout's own title text in place.
        String title = view.getActivity().getIntent().getStringExtra("intent_title");
        if (!TextUtils.isEmpty(title)) {
            view.getTitleView().setText(title);
        }
        view.getErrorButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPage();
            }
        });
        view.getErrorLayout().setVisibility(View.GONE);
        // Route "brand/cates" with no further parameters; success and failure come back through
        // the two consumers given to ApiClient.request.
        ApiClient.request(ApiClient.api().getBrandCategories(ApiClient.params(view.getActivity(), "brand/cates")),
                new Consumer<BrandResponses.Categories>() {
                    @Override
                    public void accept(BrandResponses.Categories result) {
                        showCategories(result.getData());
                    }
                }, new Consumer<String>() {
                    @Override
                    public void accept(String message) {
                        // Only the error layout is shown; any pager already filled stays as it
                        // was.
                        view.getErrorLayout().setVisibility(View.VISIBLE);
                    }
                });
    }

    private void showCategories(final List<BrandCategory> categories) {
        // FragmentStatePagerAdapter creates a fragment only when the pager asks for its position,
        // and may destroy it and recreate it from saved state as the user swipes.
        view.getViewPager().setAdapter(new FragmentStatePagerAdapter(view.getActivity().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                BrandCategory category = categories.get(position);
                // Position 0 always becomes the pick list and every other position a category
                // list, whatever the category's id. For example, three categories give one pick
                // tab followed by two category tabs.
                return position == 0
                        ? BrandPickListFragment.newInstance(category.getId(), category.getName(), position, category.getPic(), FROM_STAT)
                        : BrandCategoryListFragment.newInstance(category.getId(), category.getName(), position, category.getPic(), FROM_STAT);
            }

            @Override
            public int getCount() {
                return categories.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return categories.get(position).getName();
            }
        });
        // Called after setAdapter, so the tab layout is bound to a pager that already has its
        // pages.
        view.getTabLayout().setViewPager(view.getViewPager());
    }
}
