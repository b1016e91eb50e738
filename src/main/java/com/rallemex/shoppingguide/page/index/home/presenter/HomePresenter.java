package com.rallemex.shoppingguide.page.index.home.presenter;

import android.view.View;

import com.dataoke.shoppingguide.app1283427.R;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.JumpBean;
import com.rallemex.shoppingguide.network.ApiClient;
import com.rallemex.shoppingguide.page.index.home.HomePickView;
import com.rallemex.shoppingguide.page.index.home.adapter.HomePickAdapter;
import com.rallemex.shoppingguide.page.index.home.bean.MGoodsData;
import com.rallemex.shoppingguide.page.index.home.obj.HomePickData;
import com.rallemex.shoppingguide.util.recycler.FloatCounter;
import com.rallemex.shoppingguide.util.route.core.JumpHelper;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * The home pick page: loads the modules and the goods feed from the backend into the list, tints
 * the page top with the banner's colour, and opens a pushed jump (a web address or a goods id).
 */
public class HomePresenter {
    /** The jump a type-13 push names, opened once the page has it. */
    public static String pushJumpUrl = "";
    /**
     * True while a load is under way. loadData sets it, and finish clears it on both success and
     * failure.
     */
    public boolean isRefreshing;
    private final HomePickView view;
    /**
     * Holds the pending module loads so that destroy can cancel them.
     */
    private final CompositeDisposable requests = new CompositeDisposable();
    private FloatCounter counter;

    public HomePresenter(HomePickView view) {
        this.view = view;
    }

    public static class Modules extends BaseResult<Modules.Data> {
        public static class Data {
            private List<HomePickData> modules;
            private List<MGoodsData> goods;
        }
    }

    public void loadData() {
        isRefreshing = true;
        // Found through the root view, so it may be null. finish then leaves the error view alone.
        final View error = view.getRecyclerView().getRootView().findViewById(R.id.linear_net_error_reload);
        requests.add(ApiClient.request(ApiClient.api().getHomeModules(ApiClient.params(view.getHostActivity(), "home/modules")),
                new Consumer<Modules>() {
                    @Override
                    public void accept(Modules result) {
                        finish(error, false);
                        // Created on the first success and kept across reloads.
                        if (counter == null) {
                            counter = FloatCounter.attach(view.getRecyclerView(), view.getFloatBtnBase(),
                                    view.getFloatNumBase(), view.getFloatNumCurrent(), view.getFloatNumTotal());
                        }
                        // Set again on every load with the new goods count and modules count.
                        counter.setTotal(result.getData().goods.size(), result.getData().modules.size());
                        // Each load sets a new adapter, which replaces the whole list.
                        view.getRecyclerView().setAdapter(new HomePickAdapter(view.getHostActivity(), HomePresenter.this,
                                result.getData().modules, result.getData().goods));
                    }
                }, new Consumer<String>() {
                    @Override
                    public void accept(String message) {
                        finish(error, true);
                    }
                }));
    }

    private void finish(View error, boolean failed) {
        isRefreshing = false;
        view.getSwipeLayout().setRefreshing(false);
        if (error != null) {
            error.setVisibility(failed ? View.VISIBLE : View.GONE);
            // The listener is set on every finish, success included, so a reload tap always runs
            // loadData.
            error.findViewById(R.id.btn_net_error_reload).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    public void refreshData() {
        loadData();
    }

    /** Tints the top of the home tab with the banner's current colour. */
    public void updateTopColor(int color) {
        View top = view.getAllBacBanner();
        if (top != null) {
            top.setBackgroundColor(color);
        }
    }

    /** Shows the home tab's float counter for the feed's last visible position. */
    public void updateVisiblePosition(int position) {
        if (counter != null) {
            counter.show(position);
        }
    }

    /** Opens a pushed jump: a web address in the browser, otherwise the goods with that id. */
    public void handlePushJump(String url) {
        JumpBean jump = new JumpBean();
        // An address that starts with http gets jump type 0. Anything else gets type 1, with the
        // value used as a goods id.
        jump.setJump_type(url.startsWith("http") ? 0 : 1);
        jump.setJump_value(url);
        JumpHelper.jump(view.getHostActivity(), jump, "push");
        // Cleared once opened, so the static field only ever holds a jump that is still to be
        // opened.
        pushJumpUrl = "";
    }

    public void destroy() {
        // clear, not dispose: pending loads are cancelled, but later loads can still be added.
        requests.clear();
    }
}
