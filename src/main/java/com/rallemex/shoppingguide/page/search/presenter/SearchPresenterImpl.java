/*
 * Owns the search state: a SearchResultHolder shared with the adapter, the loading and coupon
 * flags, and a CompositeDisposable holding its requests. initViews must run before initData or any
 * search, because it creates the adapter and counter they use. A search records the keyword in
 * history, switches from the input panel to the result panel and calls loadPage(1). loadPage
 * replaces the goods on page 1, appends them on later pages, then notifies the adapter. Reaching
 * the list's end, the drawer's done button, the reload button and refreshData also lead to
 * loadPage, and destroy clears pending requests.
 */
package com.rallemex.shoppingguide.page.search.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.cache.prefs.SearchHistoryStore;
import com.rallemex.shoppingguide.model.NormGoodsBean;
import com.rallemex.shoppingguide.model.db.Goods_Search_Hot_New;
import com.rallemex.shoppingguide.model.response.ResponseGoodsList;
import com.rallemex.shoppingguide.model.response.ResponseHotWords;
import com.rallemex.shoppingguide.network.ApiClient;
import com.rallemex.shoppingguide.network.AppService;
import com.rallemex.shoppingguide.page.search.SearchNewView;
import com.rallemex.shoppingguide.page.search.adapter.SearchResultAdapter;
import com.rallemex.shoppingguide.page.search.bean.ResponseSearchNewResult;
import com.rallemex.shoppingguide.page.search.bean.SearchResultGoodsBean;
import com.rallemex.shoppingguide.ui.widget.toast.ToastUtil;
import com.rallemex.shoppingguide.util.common.MathUtil;
import com.rallemex.shoppingguide.util.intent.SearchNavigator;
import com.rallemex.shoppingguide.util.recycler.FloatCounter;
import com.rallemex.shoppingguide.util.ui.KeyboardUtil;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The search page: hot words and this device's history as tags (a tap searches the word); a typed
 * keyword searched from the search button or the keyboard (an empty one is refused); the results
 * page by page as the list reaches its end, in a list or a two-column grid, filtered to goods
 * with a coupon from the drawer, with the float counter and back-to-top button; the recommended
 * goods after the last page.
 */
public class SearchPresenterImpl implements SearchPresenter {
    private final SearchNewView view;
    /**
     * Shared with SearchResultAdapter through getSearchResultHolder. This class writes keyword,
     * page, total, goods and recommendGoods, and the adapter reads them.
     */
    private final SearchResultHolder holder = new SearchResultHolder();
    /**
     * Collects the requests so destroy can dispose them together; after clear the container still
     * accepts new ones.
     */
    private final CompositeDisposable requests = new CompositeDisposable();
    private final AppService api = ApiClient.api();
    private SearchResultAdapter adapter;
    /**
     * True from loadPage until finish, so the scroll listener does not ask for another page while
     * one is in flight.
     */
    private boolean loading;
    /**
     * Changed only by the drawer's done button, then sent as filter_coupon 1 or 0 on every later
     * page request.
     */
    private boolean couponOnly;
    /**
     * Set in initViews. Each successful page gives it the answer's total.
     */
    private FloatCounter counter;

    public SearchPresenterImpl(SearchNewView view) {
        this.view = view;
    }

    @Override
    public SearchResultHolder getSearchResultHolder() {
        return holder;
    }

    @Override
    public void initViews() {
        view.getKeywordInput().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // submit runs on any editor action. The return value reports the action as handled
                // only when it is the search action.
                submit();
                return actionId == EditorInfo.IME_ACTION_SEARCH;
            }
        });
        view.getDoSearchText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        view.getKeywordShowBase().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the shown keyword brings back the input and the hot/history panel and
                // hides the results.
                showInput();
            }
        });
        view.getClearHistory().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storage is cleared first and then reread, so the history section hides once it
                // is empty.
                SearchHistoryStore.clear(view.getHostActivity());
                showHistory();
            }
        });
        adapter = new SearchResultAdapter(view.getHostActivity(), this);
        final RecyclerView results = view.getResultRecycler();
        // The results start as a one-column list; the toggle swaps only the layout manager and
        // keeps the same adapter.
        results.setLayoutManager(new LinearLayoutManager(view.getHostActivity()));
        results.setAdapter(adapter);
        view.getSwitchToggle().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean grid) {
                // Checked gives a two-column vertical staggered grid; unchecked gives the
                // one-column list.
                results.setLayoutManager(grid ? new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                        : new LinearLayoutManager(view.getHostActivity()));
            }
        });
        counter = FloatCounter.attach(results, view.getFloatBtn(), view.getFloatBtnNumLayout(),
                view.getFloatBtnNumCurrent(), view.getFloatBtnNumTotal());
        results.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // For example, with 20 goods and last visible position 19, 19 >= 19, so if the
                // holder reports more pages and nothing is loading, loadPage(page + 1) runs. With
                // no goods, size - 1 is -1, so only hasMore and loading decide.
                if (FloatCounter.lastVisible(recyclerView) >= holder.goods.size() - 1 && holder.hasMore() && !loading) {
                    loadPage(holder.page + 1);
                }
            }
        });
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reload always restarts from page 1, even when a later page was the one that
                // failed.
                loadPage(1);
            }
        });
        final CheckBox coupon = (CheckBox) view.getDrawerLayout().findViewById(R.id.cb_search_filter_coupon);
        view.getSwitchLayout().findViewById(R.id.tv_search_new_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getDrawerLayout().openDrawer(Gravity.END);
            }
        });
        view.getDrawerLayout().findViewById(R.id.btn_search_filter_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getDrawerLayout().closeDrawer(Gravity.END);
                // The checkbox is read only here, so ticking it without pressing done changes
                // nothing. The results then reload from page 1 with the new flag.
                couponOnly = coupon.isChecked();
                loadPage(1);
            }
        });
    }

    @Override
    public void initData() {
        // A hot word passed in the intent only becomes the input's hint. Nothing is searched until
        // the user submits typed text or taps a tag.
        Goods_Search_Hot_New hotWord = (Goods_Search_Hot_New) view.getHostActivity().getIntent()
                .getSerializableExtra(SearchNavigator.EXTRA_HOT_WORD);
        if (hotWord != null) {
            view.getKeywordInput().setHint(hotWord.getName());
        }
        showHistory();
        // The hot section stays hidden until the hot-words answer arrives, and showTags reveals it
        // only if words came back; a failed request is ignored and leaves it hidden.
        view.getHotBase().setVisibility(View.GONE);
        requests.add(ApiClient.request(api.getHotWords(ApiClient.params(view.getHostActivity(), "search/hot-words")),
                new Consumer<ResponseHotWords>() {
                    @Override
                    public void accept(ResponseHotWords result) {
                        // Only the names are kept, as tag texts.
                        List<String> words = new java.util.ArrayList<>();
                        for (Goods_Search_Hot_New word : result.getData()) {
                            words.add(word.getName());
                        }
                        showTags(view.getHotBase(), view.getHotFlowLayout(), words);
                    }
                }, ApiClient.IGNORE_ERROR));
        requests.add(ApiClient.request(api.getSearchRecommend(ApiClient.params(view.getHostActivity(), "search/recommend")),
                new Consumer<ResponseGoodsList>() {
                    @Override
                    public void accept(ResponseGoodsList result) {
                        // The recommend goods are stored and the adapter is notified, but the row
                        // only appears once the holder reports no more pages.
                        holder.recommendGoods = result.getData();
                        adapter.notifyDataSetChanged();
                    }
                }, ApiClient.IGNORE_ERROR));
    }


    private void showHistory() {
        // History is reread from SearchHistoryStore on every call.
        showTags(view.getHistoryBase(), view.getHistoryFlowLayout(), SearchHistoryStore.read(view.getHostActivity()));
    }

    /** Words as tags that search themselves when tapped; no words hide their section. */
    private void showTags(View section, TagFlowLayout tags, final List<String> words) {
        section.setVisibility(words.isEmpty() ? View.GONE : View.VISIBLE);
        tags.setAdapter(new TagAdapter<String>(words) {
            @Override
            public View getView(TagFlowLayout parent, int position, String word) {
                // Inflating with the parent but without attaching gives the tag the flow layout's
                // params; TagFlowLayout adds the view itself.
                TextView tag = (TextView) LayoutInflater.from(view.getHostActivity()).inflate(R.layout.item_search_tag, parent, false);
                tag.setText(word);
                return tag;
            }
        });
        tags.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View tag, int position, TagFlowLayout parent) {
                // The word comes from the list this adapter was built with, so the position
                // matches the tapped tag.
                search(words.get(position));
                return true;
            }
        });
    }

    private void submit() {
        // The text is trimmed, so a keyword of only spaces counts as empty and is refused with a
        // toast.
        String keyword = view.getKeywordInput().getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.show("请输入搜索关键词");
            return;
        }
        search(keyword);
    }

    private void search(String keyword) {
        KeyboardUtil.hideKeyboard(view.getKeywordInput());
        // The keyword enters history before the request, so it stays there even if the search
        // fails. The tags are then redrawn.
        SearchHistoryStore.add(view.getHostActivity(), keyword);
        showHistory();
        // Stored before loadPage, which reads it as the kw parameter for this and every later
        // page.
        holder.keyword = keyword;
        // Writing the keyword into the input keeps a tapped tag and the input in step, so a later
        // submit repeats the same keyword.
        view.getKeywordInput().setText(keyword);
        view.getKeywordShowText().setText(keyword);
        view.getKeywordShowBase().setVisibility(View.VISIBLE);
        // These steps swap the input panel for the result panel; showInput does the reverse.
        view.getKeywordInput().setVisibility(View.GONE);
        view.getHotHistoryRankCompleteBase().setVisibility(View.GONE);
        view.getResultBase().setVisibility(View.VISIBLE);
        view.getSwitchLayout().setVisibility(View.VISIBLE);
        loadPage(1);
    }

    private void showInput() {
        view.getKeywordShowBase().setVisibility(View.GONE);
        view.getKeywordInput().setVisibility(View.VISIBLE);
        view.getHotHistoryRankCompleteBase().setVisibility(View.VISIBLE);
        view.getResultBase().setVisibility(View.GONE);
        view.getSwitchLayout().setVisibility(View.GONE);
    }

    private void loadPage(final int page) {
        // Set before the request and cleared by finish on both the success and error paths.
        loading = true;
        view.getErrorReloadLayout().setVisibility(View.GONE);
        // Only page 1 shows the full loading view; later pages load behind the list.
        if (page == 1) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        // This request subscribes on the io scheduler and observes on the main thread itself
        // instead of going through ApiClient.request. Its consumers therefore check the raw status
        // and receive a Throwable on failure.
        requests.add(api.searchGoods(ApiClient.params(view.getHostActivity(), "search/goods", "kw", holder.keyword,
                "page", String.valueOf(page), "filter_coupon", couponOnly ? "1" : "0"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseSearchNewResult>() {
                    @Override
                    public void accept(ResponseSearchNewResult result) {
                        // finish runs before the status check, so loading is cleared even for an
                        // error answer.
                        finish();
                        // A non-zero status or missing data counts as a failure. The reload view
                        // shows and the holder stays unchanged.
                        if (result.getStatus() != 0 || result.getData() == null) {
                            view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                            return;
                        }
                        // Page 1 replaces the goods and later pages append. For example, with 20
                        // goods held, a page 2 answer of 20 gives 40 goods and page 2.
                        if (page == 1) {
                            holder.goods.clear();
                        }
                        holder.page = page;
                        // The total comes from the answer, not from the goods held so far, and the
                        // counter shows it.
                        holder.total = result.getTotal();
                        counter.setTotal(holder.total);
                        for (SearchResultGoodsBean found : result.getData().getList()) {
                            holder.goods.add(toGoods(found));
                        }
                        adapter.notifyDataSetChanged();
                        if (page == 1) {
                            // A new search, reload or refresh starts at the top of the list.
                            view.getResultRecycler().scrollToPosition(0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        finish();
                        view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                    }
                }));
    }

    private void finish() {
        loading = false;
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getSwipeToLoadLayout().setRefreshing(false);
    }

    private static NormGoodsBean toGoods(SearchResultGoodsBean found) {
        // Copies only the id, title, image, three prices and sell count; other NormGoodsBean
        // fields keep their defaults.
        NormGoodsBean goods = new NormGoodsBean();
        goods.setId(found.getId());
        goods.setTitle(found.getTitle());
        goods.setImage(found.getImage());
        goods.setPrice(price(found.getPrice()));
        goods.setOriginal_price(price(found.getOriginal_price()));
        goods.setCoupon_value(price(found.getCoupon_value()));
        goods.setSell_num(found.getSell_num());
        return goods;
    }

    /**
     * A missing price stays null instead of becoming the text "null". Any other value goes through
     * String.valueOf first, so 9.9 becomes "9.9" before MathUtil.formatPrice.
     */
    private static String price(Double value) {
        return value == null ? null : MathUtil.formatPrice(String.valueOf(value));
    }

    @Override
    public void refreshData(int type) {
        // type is ignored. Every refresh reloads page 1 of the current keyword with the current
        // coupon flag.
        loadPage(1);
    }

    @Override
    public void destroy() {
        // clear disposes every pending request, so no consumer reaches the views after the page is
        // gone.
        requests.clear();
    }
}
