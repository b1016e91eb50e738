/*
 * Implements the tab host's presenter over an IndexView. initViewPager builds the five pages once
 * and keeps them in a list that the pager adapter serves, and initTabIndicator renders the bar
 * from TAB_NAMES, marking the pager's current item. start loads the index config that fills the
 * overlays, and getTabPage reaches a page through the pager adapter so it exists before the pager
 * shows it. checkUpdate asks the backend for the latest version and shows the update dialog at
 * most once, guarded by a shared update state.
 */
package com.rallemex.shoppingguide.page.index.aindex.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1283427.R;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.JumpBean;
import com.lordatix.lib_base.util.AppUtil;
import com.lordatix.lib_view.dialog.AppUpdateRemindDialogFragment;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.rallemex.shoppingguide.network.ApiClient;
import com.rallemex.shoppingguide.page.index.aindex.IndexView;
import com.rallemex.shoppingguide.page.index.category.IndexCategoryPro2Fg;
import com.rallemex.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.rallemex.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.rallemex.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.rallemex.shoppingguide.page.index.personal.IndexPersonalCenterFragment;
import com.rallemex.shoppingguide.ui.fragment.base.BaseFragment;
import com.rallemex.shoppingguide.util.common.LogUtil;
import com.rallemex.shoppingguide.util.route.core.JumpHelper;
import com.rallemex.shoppingguide.util.update.UpdateUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The five tab pages of the main screen in their fixed order (0 home, 1 9.9, 2 category, 3 ddq,
 * 4 personal) on a pager that keeps them all, the tab bar in step with it, the ad and user-dialog
 * overlays from the index config, and the check for a newer version.
 */
public class IndexPresenterImpl implements IndexPresenter {
    /**
     * Indexed by tab position. Its order must match the pages list, and its length sets both the
     * bar's column count and its item count.
     */
    private static final String[] TAB_NAMES = {"首页", "9.9包邮", "分类", "咚咚抢", "我的"};

    private final IndexView view;
    /**
     * Filled once by initViewPager; the pager adapter returns these same instances instead of
     * building new ones.
     */
    private final List<BaseFragment> pages = new ArrayList<>();
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Null until initTabIndicator runs. The page listener checks for null, so the two init calls
     * may come in either order.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> tabAdapter;

    public IndexPresenterImpl(IndexView view) {
        this.view = view;
    }

    /** The index config: the ad and the user dialog, each a picture and a jump. */
    public static class Config extends BaseResult<Config.Data> {
        /**
         * The presenter reads these fields directly; an empty image leaves that overlay hidden.
         */
        public static class Data {
            private String ad_image;
            private JumpBean ad_jump;
            private String user_dialog_image;
            private JumpBean user_dialog_jump;
        }
    }

    /** The latest version: its name, notes, whether it is forced (1) and the package address. */
    public static class Version extends BaseResult<Version.Data> {
        public static class Data {
            private String version;
            private String notes;
            /**
             * Compared with 1 both for the dialog's forced flag and for the download.
             */
            private int forced;
            private String url;
        }
    }

    @Override
    public void initViewPager() {
        pages.add(IndexHomeNewFragment.newInstance("HomePage"));
        pages.add(IndexNineNewFragment.newInstance("Nine"));
        pages.add(IndexCategoryPro2Fg.newInstance());
        pages.add(IndexDdqNewFragment.newInstance("Ddq"));
        pages.add(IndexPersonalCenterFragment.newInstance("OwnPage"));
        pagerAdapter = new FragmentPagerAdapter(view.getIndexActivity().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        };
        ViewPager pager = view.getIndexViewPager();
        // A limit of pages.size() - 1, here 4, keeps all five pages alive off screen, so switching
        // tabs never rebuilds one.
        pager.setOffscreenPageLimit(pages.size() - 1);
        pager.setAdapter(pagerAdapter);
        // Each page change rebinds the whole bar, so the highlighted tab follows the pager's
        // current item.
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (tabAdapter != null) {
                    tabAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initTabIndicator() {
        tabAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(View.inflate(view.getIndexActivity(), R.layout.item_index_tab, null)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                TextView name = (TextView) holder.itemView.findViewById(R.id.tv_index_tab);
                name.setText(TAB_NAMES[position]);
                // Selection is derived from the pager on each bind rather than stored.
                holder.itemView.setSelected(position == view.getIndexViewPager().getCurrentItem());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap moves the pager to the tapped page.
                        view.getIndexViewPager().setCurrentTab(position, false);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return TAB_NAMES.length;
            }
        };
        // As many grid columns as tabs puts all five on one row.
        view.getTabIndicator().setLayoutManager(new GridLayoutManager(view.getIndexActivity(), TAB_NAMES.length));
        view.getTabIndicator().setAdapter(tabAdapter);
    }

    @Override
    public void initAdDialog() {
        // Both overlays stay hidden until the index config arrives. The close area only hides the
        // overlay and does not follow any jump.
        view.getAdBase().setVisibility(View.GONE);
        view.getAdCloseLayout().setOnClickListener(hide(view.getAdBase()));
    }

    @Override
    public void initUserDialog() {
        view.getUserDialogBase().setVisibility(View.GONE);
        view.getUserDialogCloseLayout().setOnClickListener(hide(view.getUserDialogBase()));
    }

    @Override
    public void start() {
        // Starting means loading the index config; the update check is a separate call.
        loadIndexData();
    }

    @Override
    public void loadIndexData() {
        // On failure the error is only logged, so onIndexDataReady is not called and both overlays
        // stay hidden.
        ApiClient.request(ApiClient.api().getIndexConfig(ApiClient.params(view.getIndexActivity(), "index/config")),
                new Consumer<Config>() {
                    @Override
                    public void accept(Config result) {
                        Config.Data config = result.getData();
                        // Each overlay is shown or hidden on its own, depending only on its own
                        // image.
                        showOverlay(view.getAdBase(), view.getAdReminderImage(), config.ad_image, config.ad_jump, "首页/弹窗广告");
                        showOverlay(view.getUserDialogBase(), view.getUserDialogContentImage(), config.user_dialog_image,
                                config.user_dialog_jump, "首页/用户弹窗");
                        view.onIndexDataReady();
                    }
                }, logError());
    }

    /** The page at index, added to the host first when the pager has not made it yet (a push at start). */
    @Override
    public BaseFragment getTabPage(int index) {
        ViewPager pager = view.getIndexViewPager();
        // The surrounding startUpdate and finishUpdate calls let FragmentPagerAdapter add a page
        // it has not made yet and commit that transaction. For a page it already holds,
        // instantiateItem returns the existing fragment.
        pagerAdapter.startUpdate(pager);
        BaseFragment page = (BaseFragment) pagerAdapter.instantiateItem(pager, index);
        pagerAdapter.finishUpdate(pager);
        return page;
    }

    @Override
    public void checkUpdate() {
        // The installed version name is both sent to the backend and compared locally.
        final String current = AppUtil.getAppVersion(view.getIndexActivity());
        ApiClient.request(ApiClient.api().checkUpdate(ApiClient.params(view.getIndexActivity(), "app/check-update",
                "version", current)),
                new Consumer<Version>() {
                    @Override
                    public void accept(Version result) {
                        Version.Data latest = result.getData();
                        // Once the state is done, later checks show nothing. A null answer or a
                        // version that is not newer also marks the state done, so the dialog shows
                        // at most once while that state lasts.
                        if (UpdateUtil.getState() == UpdateUtil.STATE_DONE || latest == null || !isNewer(latest.version, current)) {
                            UpdateUtil.setState(UpdateUtil.STATE_DONE);
                            return;
                        }
                        showUpdateRemind(latest);
                    }
                }, logError());
    }

    private void showUpdateRemind(final Version.Data latest) {
        // The state is marked done before the dialog shows, so a second response that arrives
        // meanwhile is ignored.
        UpdateUtil.setState(UpdateUtil.STATE_DONE);
        final AppUpdateRemindDialogFragment dialog = AppUpdateRemindDialogFragment.newInstance();
        dialog.setForced(latest.forced == 1);
        // Null notes show as an empty message.
        dialog.setMessage(new SpannableString(latest.notes == null ? "" : latest.notes));
        dialog.setRemindListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog closes before the download starts, and the forced flag is passed
                // along with the address.
                UpdateUtil.download(view.getIndexActivity(), latest.url, latest.forced == 1);
            }
        });
        // Ignore and close share one listener that only dismisses; the done state was already set
        // before the dialog appeared.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        dialog.setIgnoreListener(close);
        dialog.setCloseListener(close);
        dialog.show(view.getIndexActivity().getSupportFragmentManager(), "app_update_remind");
    }

    /** Compares dotted version names part by part as numbers; a missing part counts as 0. */
    static boolean isNewer(String latest, String current) {
        if (TextUtils.isEmpty(latest)) {
            return false;
        }
        String[] a = latest.split("\\.");
        String[] b = TextUtils.isEmpty(current) ? new String[0] : current.split("\\.");
        // Loops over the longer of the two arrays, so a trailing part decides the result: 1.2.1
        // against 1.2 compares 1 with a padded 0.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    /**
     * Surrounding spaces are trimmed first. Blank, non-numeric or too-large parts read as 0, so
     * 1.beta equals 1.0.
     */
    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * An empty address hides the overlay and sets no tap. Otherwise the picture loads and the
     * overlay shows; a tap hides it, then follows the jump under the given route, or only hides it
     * when there is no jump.
     */
    private void showOverlay(final LinearLayout base, ImageView image, String url, final JumpBean jump, final String route) {
        if (TextUtils.isEmpty(url)) {
            base.setVisibility(View.GONE);
            return;
        }
        ImageLoader.load(view.getIndexActivity(), url, image);
        base.setVisibility(View.VISIBLE);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                base.setVisibility(View.GONE);
                if (jump != null) {
                    JumpHelper.jump(view.getIndexActivity(), jump, route);
                }
            }
        });
    }

    /**
     * Builds a close listener that hides the given overlay base.
     */
    private static View.OnClickListener hide(final View base) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                base.setVisibility(View.GONE);
            }
        };
    }

    /**
     * Failures of the config load and of the update check are only logged; nothing on screen
     * changes.
     */
    private static Consumer<String> logError() {
        return new Consumer<String>() {
            @Override
            public void accept(String message) {
                LogUtil.log("IndexPresenterImpl--error-->" + message);
            }
        };
    }
}
