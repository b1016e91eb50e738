/*
 * loadData fetches the config. On success, show fills the collection strip, stores the tabs and
 * gives the pager a fresh adapter; a failure shows the error view with a retry. A jump to a key
 * that no current tab has is kept in pendingKey and retried after each successful load.
 */
package com.rallemex.shoppingguide.page.index.nine.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.network.ApiClient;
import com.rallemex.shoppingguide.page.index.nine.IndexNineView;
import com.rallemex.shoppingguide.page.index.nine.NineGatherGoodsListActivity;
import com.rallemex.shoppingguide.page.index.nine.NineGoodsListFragment;
import com.rallemex.shoppingguide.page.index.nine.bean.NineConfig;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The 9.9 tab: its collections as entries that open their goods lists, and a goods page per tab
 * under the tab strip. A jump to a tab by its key selects it, or waits until the tabs are loaded.
 */
public class IndexNinePresenter {
    private final IndexNineView view;
    /**
     * Null until the first successful load; jumpToPage takes null to mean the tabs are not known
     * yet.
     */
    private List<NineConfig.Tab> tabs;
    /**
     * The requested tab key that has not been matched yet; cleared as soon as a tab with that key
     * is selected.
     */
    private String pendingKey;

    public IndexNinePresenter(IndexNineView view) {
        this.view = view;
    }

    /** 70002 first load, with the loading view. */
    public void loadData(int type) {
        view.getErrorReloadView().setVisibility(View.GONE);
        if (type == 70002) {
            view.getLoadingView().setVisibility(View.VISIBLE);
        }
        ApiClient.request(ApiClient.api().getNineConfig(ApiClient.params(view.getViewActivity(), "nine/config")),
                new Consumer<NineConfig.Response>() {
                    @Override
                    public void accept(NineConfig.Response result) {
                        finish();
                        show(result.getData());
                    }
                }, new Consumer<String>() {
                    @Override
                    public void accept(String message) {
                        finish();
                        view.getErrorReloadView().setVisibility(View.VISIBLE);
                        // Setting the listener replaces the one from any earlier failure, so a tap
                        // starts a single retry.
                        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadData(70002);
                            }
                        });
                    }
                });
    }

    public void refresh() {
        loadData(70001);
    }

    /** Selects the tab whose key is url, now or once the tabs are loaded. */
    public void jumpToPage(String url) {
        // Stored first so an unmatched key survives: jumpToPage("x") before loading keeps "x", and
        // once show finds it at index 2 the pager moves there and the key is cleared.
        pendingKey = url;
        if (tabs != null) {
            for (int i = 0; i < tabs.size(); i++) {
                // The loop does not stop at a match, so with duplicate keys the last one wins; a
                // tab with a null key throws NullPointerException here.
                if (tabs.get(i).getKey().equals(url)) {
                    view.getViewPager().setCurrentItem(i);
                    pendingKey = null;
                }
            }
        }
    }

    private void finish() {
        view.getLoadingView().setVisibility(View.GONE);
        view.getSwipeToLoadLayout().setRefreshing(false);
    }

    private void show(NineConfig config) {
        showNavigation(config.getNavs());
        tabs = config.getTabs();
        // Only the layout id is swapped for a generated one, so later loads keep the same id;
        // FragmentPagerAdapter tags pages by container id and position, so a reload finds the
        // pages it already added under that id.
        if (view.getViewPager().getId() == R.id.viewpager) {
            view.getViewPager().setId(View.generateViewId());
        }
        view.getViewPager().setAdapter(new FragmentPagerAdapter(view.getChildManager()) {
            @Override
            public Fragment getItem(int position) {
                // Reads the tabs field when called, so pages created after a reload use the newest
                // list.
                return NineGoodsListFragment.newInstance(tabs.get(position).getId());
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
        view.getTabLayout().setViewPager(view.getViewPager());
        // A jump requested before or between loads is tried now that the tabs exist.
        if (pendingKey != null) {
            jumpToPage(pendingKey);
        }
    }

    private void showNavigation(final List<NineConfig.Nav> navs) {
        final Activity activity = view.getViewActivity();
        view.getNavigationRecycler().setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        view.getNavigationRecycler().setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // onBindViewHolder casts the item view to TextView, so the root of item_nine_nav
                // must be one.
                return new RecyclerView.ViewHolder(View.inflate(activity, R.layout.item_nine_nav, null)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final NineConfig.Nav nav = navs.get(position);
                ((TextView) holder.itemView).setText(nav.getTitle());
                // Set on every bind so that a recycled row opens the entry it now shows; the tag
                // is what GatherGoodsPresenterImpl reads as intent_tag.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, NineGatherGoodsListActivity.class)
                                .putExtra("intent_title", nav.getTitle()).putExtra("intent_tag", nav.getTag()));
                    }
                });
            }

            @Override
            public int getItemCount() {
                return navs.size();
            }
        });
    }
}
