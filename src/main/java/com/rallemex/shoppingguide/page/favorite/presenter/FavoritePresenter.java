/*
 * Drives the favorites page through its view. init wires the list, the floating counter and every
 * button, and loadData fetches the goods into one list that the inner adapter renders. Manage mode
 * and the set of selected ids are shared by the item taps, the bottom-bar buttons and the delete
 * request. After each change, showSelection redraws the bar counts, both bar checkboxes and the
 * list. init must run before the first successful load, since counter is assigned there, and a
 * successful delete leaves manage mode and reloads without the loading view.
 */
package com.rallemex.shoppingguide.page.favorite.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1283427.R;
import com.lordatix.lib_base.entity.BaseResult;
import com.rallemex.shoppingguide.adapter.GoodsListAdapter;
import com.rallemex.shoppingguide.adapter.holder.NormGoodsListGridVH;
import com.rallemex.shoppingguide.model.NormGoodsBean;
import com.rallemex.shoppingguide.model.response.ResponseGoodsList;
import com.rallemex.shoppingguide.network.ApiClient;
import com.rallemex.shoppingguide.page.favorite.IFavoriteView;
import com.rallemex.shoppingguide.page.personal.login.UserLoginActivity;
import com.rallemex.shoppingguide.util.common.UserUtil;
import com.rallemex.shoppingguide.util.intent.GoodsNavigator;
import com.rallemex.shoppingguide.util.recycler.FloatCounter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.functions.Consumer;

/**
 * The favorites: the logged-in user's goods from the backend (a logged-out user sees the login
 * prompt). Manage mode puts a box on each goods; the bottom bar selects all, or the ended
 * (invalid) ones, and deletes the selected on the backend.
 */
public class FavoritePresenter implements IFavoritePresenter {
    /**
     * Source of the host activity and of every widget this presenter touches; it is set once in
     * the constructor.
     */
    private final IFavoriteView view;
    /**
     * The goods in the order the backend sends them. Each successful load clears and refills this
     * list, and it is cleared when the user is logged out.
     */
    private final List<NormGoodsBean> goods = new ArrayList<>();
    /**
     * Ids of the ticked goods. A LinkedHashSet keeps one entry per id and hands them to the delete
     * request in the order they were ticked.
     */
    private final Set<String> selected = new LinkedHashSet<>();
    /**
     * True while the boxes and the bottom bar show; each switch through setManaging clears the
     * selection.
     */
    private boolean managing;
    private FloatCounter counter;
    private final RecyclerView.Adapter<NormGoodsListGridVH> adapter = new RecyclerView.Adapter<NormGoodsListGridVH>() {
        @Override
        public NormGoodsListGridVH onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows use the favorite item layout and are inflated without a parent.
            return new NormGoodsListGridVH(View.inflate(activity(), R.layout.item_favorite_goods, null), activity());
        }

        @Override
        public void onBindViewHolder(NormGoodsListGridVH holder, int position) {
            final NormGoodsBean item = goods.get(position);
            holder.bindData(item);
            // The ended mark shows only when overdue is exactly 1.
            holder.itemView.findViewById(R.id.tv_favorite_invalid).setVisibility(item.getOverdue() == 1 ? View.VISIBLE : View.GONE);
            CheckBox box = (CheckBox) holder.itemView.findViewById(R.id.cb_favorite_select);
            box.setVisibility(managing ? View.VISIBLE : View.GONE);
            // Each bind redraws the box from the selection, so a recycled row never keeps a
            // previous item's tick.
            box.setChecked(selected.contains(item.getId()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!managing) {
                        GoodsNavigator.openGoodsDetail(activity(), GoodsListAdapter.toIntentBean(item));
                    } else {
                        // Toggle: remove returns false when the id was absent, and then the id is
                        // added. Tapping an item twice leaves it unticked.
                        if (!selected.remove(item.getId())) {
                            selected.add(item.getId());
                        }
                        showSelection();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return goods.size();
        }
    };

    public FavoritePresenter(IFavoriteView view) {
        this.view = view;
    }

    private Activity activity() {
        return view.getHostActivity();
    }

    @Override
    public void init() {
        final Activity activity = activity();
        // The back button and the floating-counter views are looked up from the list's root view
        // rather than through the view interface.
        View page = view.getRecyclerGoodsList().getRootView();
        view.getRecyclerGoodsList().setLayoutManager(new LinearLayoutManager(activity));
        view.getRecyclerGoodsList().setAdapter(adapter);
        // The counter's total is set after each successful load.
        counter = FloatCounter.attach(view.getRecyclerGoodsList(), page.findViewById(R.id.relative_float_btn),
                page.findViewById(R.id.linear_float_btn_num), (TextView) page.findViewById(R.id.tv_float_btn_num_current),
                (TextView) page.findViewById(R.id.tv_float_btn_num_total));
        page.findViewById(R.id.linear_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        view.getLinearNotLogin().findViewById(R.id.btn_to_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, UserLoginActivity.class));
            }
        });
        view.getLinearCollectManage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setManaging(!managing);
            }
        });
        view.getLinearAllCbx().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects all unless everything is already selected, in which case it clears. With
                // 3 goods and 2 ticked, all 3 become ticked; with all 3 ticked, none remain.
                boolean all = selected.size() < goods.size();
                selected.clear();
                for (NormGoodsBean item : goods) {
                    if (all) {
                        selected.add(item.getId());
                    }
                }
                showSelection();
            }
        });
        view.getLinearInvalidCbx().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the selection with exactly the goods whose overdue is 1; anything
                // ticked before is dropped.
                selected.clear();
                for (NormGoodsBean item : goods) {
                    if (item.getOverdue() == 1) {
                        selected.add(item.getId());
                    }
                }
                showSelection();
            }
        });
        view.getLinearCollectDelete().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSelected();
            }
        });
        view.getBtnErrorReload().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry uses the first-load type, so the loading view shows again.
                loadData(70002);
            }
        });
        // Starts outside manage mode, which also hides the bar and draws the first counts.
        setManaging(false);
    }

    private void setManaging(boolean managing) {
        this.managing = managing;
        selected.clear();
        // The manage button's label follows the mode.
        view.getTvCollectManage().setText(managing ? "完成" : "管理");
        int bar = managing ? View.VISIBLE : View.GONE;
        view.getLinearAllBase().setVisibility(bar);
        view.getLinearInvalidBase().setVisibility(bar);
        view.getLinearCollectDelete().setVisibility(bar);
        showSelection();
    }

    /**
     * The ended goods are recounted on every call instead of being kept as a count, so the number
     * matches whatever list the last load left.
     */
    private void showSelection() {
        int invalid = 0;
        for (NormGoodsBean item : goods) {
            invalid += item.getOverdue() == 1 ? 1 : 0;
        }
        // The select-all box is ticked only when the list is non-empty and the selection is as
        // large as the list, so an empty list never shows it ticked.
        view.getCheckboxCollectAll().setChecked(!goods.isEmpty() && selected.size() == goods.size());
        view.getTvCollectAllNum().setText(String.valueOf(goods.size()));
        view.getTvCollectInvalidNum().setText(String.valueOf(invalid));
        // The ended box compares counts. With 5 goods of which 2 ended, it is ticked when exactly
        // 2 ids are selected.
        view.getCheckboxCollectInvalid().setChecked(invalid > 0 && selected.size() == invalid);
        adapter.notifyDataSetChanged();
    }

    private void deleteSelected() {
        // An empty selection sends no request.
        if (selected.isEmpty()) {
            return;
        }
        // The ids go to the backend as one comma-joined string, such as "a,b" for two ticks.
        ApiClient.request(ApiClient.api().deleteFavorites(ApiClient.params(activity(), "favorites/delete",
                "ids", TextUtils.join(",", selected))), new Consumer<BaseResult<Integer>>() {
            @Override
            public void accept(BaseResult<Integer> result) {
                // Leaving manage mode clears the selection first, so the refreshed list starts
                // with no ticks.
                setManaging(false);
                loadData(70001);
            }
        }, new Consumer<String>() {
            @Override
            public void accept(String message) {
                // A failed delete keeps manage mode and the selection and shows the error view,
                // whose retry reloads the list.
                view.getLinearErrorReload().setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void loadData(int type) {
        // Login is checked on every load, so a later call to loadData after logging in fetches the
        // goods.
        boolean loggedIn = UserUtil.isLoggedIn(activity());
        view.getLinearNotLogin().setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        // Any earlier error view is hidden before the new attempt.
        view.getLinearErrorReload().setVisibility(View.GONE);
        if (!loggedIn) {
            // Logged out: the list is emptied and the counts are redrawn without a request, and
            // the pull-to-refresh spinner is stopped.
            goods.clear();
            showSelection();
            view.getSwipeToLoadLayout().setRefreshing(false);
            return;
        }
        // Only the first-load type shows the loading view; a refresh relies on the pull-to-refresh
        // spinner.
        if (type == 70002) {
            view.getTvLoadingMessage().setText("正在加载收藏…");
            view.getLinearLoading().setVisibility(View.VISIBLE);
        }
        ApiClient.request(ApiClient.api().getFavorites(ApiClient.params(activity(), "favorites/list")),
                new Consumer<ResponseGoodsList>() {
                    @Override
                    public void accept(ResponseGoodsList result) {
                        // Both outcomes stop the loading view and the spinner before anything
                        // else.
                        finish();
                        goods.clear();
                        // The whole list is replaced, not appended to; the selection is left as it
                        // was.
                        goods.addAll(result.getData());
                        counter.setTotal(goods.size());
                        showSelection();
                    }
                }, new Consumer<String>() {
                    @Override
                    public void accept(String message) {
                        finish();
                        // A failed load keeps the previous goods on screen under the error view.
                        view.getLinearErrorReload().setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * End step shared by both load outcomes; it hides only the loading indicators.
     */
    private void finish() {
        view.getLinearLoading().setVisibility(View.GONE);
        view.getSwipeToLoadLayout().setRefreshing(false);
    }
}
