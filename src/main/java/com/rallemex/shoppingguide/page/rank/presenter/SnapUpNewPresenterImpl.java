/*
 * initPage registers itself as the retry action, hides the error view and requests rank/cates. On
 * success it sets a FragmentStatePagerAdapter over the returned categories and binds the tab
 * layout to the pager. On failure it shows the error view. Each fragment receives its category's
 * id and name, its index and a fixed source label.
 */
package com.rallemex.shoppingguide.page.rank.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.rallemex.shoppingguide.network.ApiClient;
import com.rallemex.shoppingguide.page.brand.bean.BrandCategory;
import com.rallemex.shoppingguide.page.brand.bean.BrandResponses;
import com.rallemex.shoppingguide.page.rank.ISnapUpNewView;
import com.rallemex.shoppingguide.page.rank.SnapUpListFragment;

import java.util.List;

import io.reactivex.functions.Consumer;

/** A tab per rank category from the backend, each a SnapUpListFragment; a failed load shows the error view. */
public class SnapUpNewPresenterImpl implements SnapUpNewPresenter {
    private final ISnapUpNewView view;

    public SnapUpNewPresenterImpl(ISnapUpNewView view) {
        this.view = view;
    }

    @Override
    public void initPage() {
        // setOnClickListener replaces any earlier listener, so calling initPage again does not
        // stack listeners.
        view.getErrorButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPage();
            }
        });
        // The error view is hidden before the request so a retry clears an earlier failure; it
        // reappears only if this request fails too.
        view.getErrorLayout().setVisibility(View.GONE);
        ApiClient.request(ApiClient.api().getRankCategories(ApiClient.params(view.getActivity(), "rank/cates")),
                new Consumer<BrandResponses.Categories>() {
                    @Override
                    public void accept(BrandResponses.Categories result) {
                        showTabs(result.getData());
                    }
                }, new Consumer<String>() {
                    @Override
                    public void accept(String message) {
                        view.getErrorLayout().setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * tabs is captured and read on every adapter call, so the list must stay unchanged afterwards.
     */
    private void showTabs(final List<BrandCategory> tabs) {
        // FragmentStatePagerAdapter keeps only nearby fragments plus saved state and asks getItem
        // for others when needed, so getItem returns a new instance on each call.
        view.getViewPager().setAdapter(new FragmentStatePagerAdapter(view.getActivity().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return SnapUpListFragment.newInstance(tabs.get(position).getId(), tabs.get(position).getName(), position, "疯抢榜");
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position).getName();
            }
        });
        // The tab layout is given the pager only after the pager's adapter is in place.
        view.getTabLayout().setViewPager(view.getViewPager());
    }
}
