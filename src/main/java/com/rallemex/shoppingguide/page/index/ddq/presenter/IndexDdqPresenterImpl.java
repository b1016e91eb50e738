/*
 * Fetches the day's rush-buy rounds, then builds a horizontal indicator list and a fragment pager
 * from the same list, one page per round. Tapping an indicator item sets the pager's page; a page
 * change re-binds the indicator so its highlight follows, and the round flagged current is
 * selected after loading. A failed fetch shows the error view, whose button repeats the fetch.
 */
package com.rallemex.shoppingguide.page.index.ddq.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1283427.R;
import com.lordatix.lib_base.entity.BaseResult;
import com.rallemex.shoppingguide.model.RushBuyRoundBean;
import com.rallemex.shoppingguide.network.ApiClient;
import com.rallemex.shoppingguide.page.index.ddq.IndexDdqNewListFragment;
import com.rallemex.shoppingguide.page.index.ddq.IndexDdqView;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The rush-buy tab: the day's rounds as an indicator (time and state) over a pager with each
 * round's goods, the current round selected. Indicator and pager follow each other.
 */
public class IndexDdqPresenterImpl implements IndexDdqPresenter {
    private final IndexDdqView view;

    public IndexDdqPresenterImpl(IndexDdqView view) {
        this.view = view;
    }

    /**
     * Concrete answer type for the rounds request, pairing BaseResult with a list of rounds.
     */
    public static class Rounds extends BaseResult<List<RushBuyRoundBean>> {
    }

    @Override
    public void loadData() {
        view.getLinearErrorReload().setVisibility(View.GONE);
        view.getLinearLoading().setVisibility(View.VISIBLE);
        ApiClient.request(ApiClient.api().getDdqRounds(ApiClient.params(view.getHostActivity(), "ddq/rounds")),
                new Consumer<Rounds>() {
                    @Override
                    public void accept(Rounds result) {
                        view.getLinearLoading().setVisibility(View.GONE);
                        show(result.getData());
                    }
                }, new Consumer<String>() {
                    @Override
                    public void accept(String message) {
                        view.getLinearLoading().setVisibility(View.GONE);
                        view.getLinearErrorReload().setVisibility(View.VISIBLE);
                        // A new listener is set on each failure and replaces the earlier one, so
                        // one tap starts one fetch.
                        view.getBtnErrorReload().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadData();
                            }
                        });
                    }
                });
    }

    private void show(final List<RushBuyRoundBean> rounds) {
        final ViewPager pager = view.getViewPager();
        // FragmentPagerAdapter tags the fragments it adds with their container's id, so the pager
        // gets a generated id the first time through; later loads keep that id since it no longer
        // matches R.id.viewpager.
        if (pager.getId() == R.id.viewpager) {
            pager.setId(View.generateViewId());
        }
        final RecyclerView.Adapter<RecyclerView.ViewHolder> indicator = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(View.inflate(view.getHostActivity(), R.layout.item_ddq_round, null)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                RushBuyRoundBean round = rounds.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_ddq_round_time)).setText(round.getRound());
                ((TextView) holder.itemView.findViewById(R.id.tv_ddq_round_state)).setText(round.getDescribe());
                // The highlight comes from the pager's current page at bind time, which is why
                // page changes must re-bind the indicator.
                holder.itemView.setSelected(position == pager.getCurrentItem());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moving the pager to another page fires onPageSelected below, which
                        // refreshes the highlight.
                        pager.setCurrentItem(position);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return rounds.size();
            }
        };
        view.getRecIndicator().setLayoutManager(new LinearLayoutManager(view.getHostActivity(), LinearLayoutManager.HORIZONTAL, false));
        view.getRecIndicator().setAdapter(indicator);
        pager.setAdapter(new FragmentPagerAdapter(view.getPageFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each page receives its round and its index in the list.
                return IndexDdqNewListFragment.newInstance(rounds.get(position), position);
            }

            @Override
            public int getCount() {
                return rounds.size();
            }
        });
        // Replaces any earlier page listener, so repeated loads do not stack listeners.
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.notifyDataSetChanged();
                view.getRecIndicator().scrollToPosition(position);
            }
        });
        // No round flagged current leaves the pager where setAdapter put it; several flagged means
        // the last wins, e.g. flags 0,1,1 end on index 2.
        for (int i = 0; i < rounds.size(); i++) {
            if (rounds.get(i).getIs_current() == 1) {
                pager.setCurrentItem(i);
            }
        }
        // Re-binds once more so the highlight matches the chosen page even when no page change was
        // reported.
        indicator.notifyDataSetChanged();
    }
}
