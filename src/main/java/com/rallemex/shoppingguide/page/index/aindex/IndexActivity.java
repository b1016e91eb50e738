/*
 * Runs the main tabbed screen: a NoScrollViewPager whose tabs 0 to 4 are handled here, a tab
 * indicator, and ad and user dialog overlays, set up by IndexPresenter from the views this
 * activity hands out through its IndexView getters. onCreate styles the status bar, registers for
 * EventBus, resets the update state, routes the launch intent to a tab and starts the presenter;
 * onResume starts a stat session, trims the activity stack, refetches user info and checks for
 * updates unless done, while onPause and onDestroy undo the stats and static references. The back
 * key goes to the current tab's fragment first, then returns to tab 0 or, on tab 0, exits on a
 * second press within two seconds.
 */
package com.rallemex.shoppingguide.page.index.aindex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.cache.prefs.TabStateStore;
import com.rallemex.shoppingguide.cache.prefs.UserStore;
import com.rallemex.shoppingguide.network.ApiClient;
import com.rallemex.shoppingguide.page.index.aindex.presenter.IndexPresenter;
import com.rallemex.shoppingguide.page.index.aindex.presenter.IndexPresenterImpl;
import com.rallemex.shoppingguide.page.index.category.IndexCategoryPro2Fg;
import com.rallemex.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.rallemex.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.rallemex.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.rallemex.shoppingguide.page.index.personal.IndexPersonalCenterFragment;
import com.rallemex.shoppingguide.page.personal.intro.NewUserIntroActivity;
import com.rallemex.shoppingguide.page.personal.setting.bean.ResponseUserInfo;
import com.rallemex.shoppingguide.ui.activity.base.ActivityStackManager;
import com.rallemex.shoppingguide.ui.activity.base.BaseIndexActivity;
import com.rallemex.shoppingguide.ui.widget.NoScrollViewPager;
import com.rallemex.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;
import com.rallemex.shoppingguide.ui.widget.toast.ToastUtil;
import com.rallemex.shoppingguide.util.common.LogUtil;
import com.rallemex.shoppingguide.util.common.UserUtil;
import com.rallemex.shoppingguide.util.track.PageTracker;
import com.rallemex.shoppingguide.util.update.UpdateUtil;
import com.lordatix.lib_base.BaseConstants;
import com.lordatix.lib_base.config.DebugConfig;
import com.lordatix.lib_base.util.AppUtil;
import com.lordatix.lib_base.util.IntroUtil;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.GetuiMetaData;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.entity.LoginPoster;
import com.lordatix.lib_base.entity.NewIntroControlBean;
import com.lordatix.lib_base.entity.user.UserInfoBiz;
import com.lordatix.lib_base.entity.user.User_Info;
import com.lordatix.lib_net.api.ApiService;
import com.lordatix.lib_net.request.RequestSigner;
import com.lordatix.lib_net.request.RequestCallback;
import com.lordatix.lib_stat.session.StatUtil;
import com.lordatix.push.store.PushUploadStore;
import com.igexin.sdk.PushManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class IndexActivity extends BaseIndexActivity implements IndexView {

    /**
     * Zero until the first back press on tab 0, so that first press is always more than two
     * seconds later and only shows the toast.
     */
    private long lastBackPressTime;//上次返回键按的时间
    /**
     * This static field points at the latest created instance and is cleared in onDestroy.
     * fetchUserInfo passes it to RequestSigner.
     */
    public static Activity activity;
    /**
     * Set in initViews and cleared in onDestroy so the static does not keep a destroyed activity's
     * views reachable.
     */
    private static RelativeLayout drawerLayout;
    private static int statusBarColor;
    /**
     * Reset to false in handleFromPush whenever an intent lacks the push extras.
     */
    public static boolean fromPush = false;
    /**
     * Bound fields stay package-private because IndexActivity$$ViewBinder assigns and clears them
     * directly.
     */
    @Bind(R.id.btn_test_remove)
    Button btnRemoveTest;
    @Bind(R.id.btn_test_add)
    Button btnAddTest;
    @Bind(R.id.index_view_pager)
    NoScrollViewPager indexViewPager;
    @Bind(R.id.frame_index_indicator_base)
    FrameLayout frameTabBac;
    @Bind(R.id.recycler_indicator)
    RecyclerIndicatorView recIndicator;
    /**
     * Created in initPresenter with this activity as its view; initViews and onCreate call into
     * it, so it must exist before either runs.
     */
    private IndexPresenter presenter;
    @Bind(R.id.relative_index_ad_base)
    LinearLayout relativeIndexAdBase;
    @Bind(R.id.image_index_ad_reminder)
    ImageView imageIndexAdReminder;
    @Bind(R.id.linear_index_ad_close)
    LinearLayout linearIndexAdClose;
    @Bind(R.id.image_index_ad_close)
    ImageView imageIndexAdClose;
    @Bind(R.id.relative_tools_user_dialog_base)
    LinearLayout relative_tools_user_dialog_base;
    @Bind(R.id.image_tools_user_dialog_content)
    ImageView image_tools_user_dialog_content;
    @Bind(R.id.linear_tools_user_dialog_close)
    LinearLayout linear_tools_user_dialog_close;
    @Bind(R.id.image_tools_user_dialog_close)
    ImageView image_tools_user_dialog_close;

    @Override
    public void initListeners() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_index;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Both statics are overwritten by each new instance, since they belong to the class rather
        // than to this activity.
        statusBarColor = getResources().getColor(R.color.color_primary_statusbar);
        drawerLayout = (RelativeLayout) findViewById(R.id.drawer_layout);
        // Assigns the pager from the layout directly, so it is set before showUserIntroIfNeeded
        // posts its delayed start on it.
        indexViewPager = (NoScrollViewPager) findViewById(R.id.index_view_pager);
        presenter.initViewPager();
        presenter.initTabIndicator();
        presenter.initAdDialog();
        presenter.initUserDialog();
        showUserIntroIfNeeded();
        // Debug builds log the stat test device id and app key and turn on stat debugging; the
        // stat service starts in every build.
        if (DebugConfig.IS_DEBUG) {
            LogUtil.log("IndexActivity--initViews--BaiduMobStat-testDeviceId->" + StatService.getTestDeviceId(getApplicationContext()));
            StatService.setDebugOn(DebugConfig.IS_DEBUG);
            LogUtil.log("IndexActivity--initViews--BaiduMobStat-baiduStatKey->" + StatService.getAppKey(getApplicationContext()));
        }
        StatService.start(getApplicationContext());
    }

    private void setupStatusBar() {
        // From Lollipop on, the window draws its own status bar area and paints it transparent so
        // content shows behind it; older releases can only request a translucent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }

    /**
     * These getters let code holding this activity as an IndexView reach the bound widgets and
     * launch intent; each returns the field as it stands, so null after unbind.
     */
    @Override
    public BaseIndexActivity getIndexActivity() {
        return this;
    }

    @Override
    public Intent getLaunchIntent() {
        // launchIntent comes from BaseIndexActivity and is set to null by exitApp and onDestroy.
        return launchIntent;
    }

    @Override
    public NoScrollViewPager getIndexViewPager() {
        return indexViewPager;
    }

    @Override
    public FrameLayout getTabFrame() {
        return frameTabBac;
    }

    @Override
    public RecyclerIndicatorView getTabIndicator() {
        return recIndicator;
    }

    @Override
    public LinearLayout getAdBase() {
        return relativeIndexAdBase;
    }

    @Override
    public ImageView getAdReminderImage() {
        return imageIndexAdReminder;
    }

    @Override
    public LinearLayout getAdCloseLayout() {
        return linearIndexAdClose;
    }

    @Override
    public LinearLayout getUserDialogBase() {
        return relative_tools_user_dialog_base;
    }

    @Override
    public ImageView getUserDialogContentImage() {
        return image_tools_user_dialog_content;
    }

    @Override
    public LinearLayout getUserDialogCloseLayout() {
        return linear_tools_user_dialog_close;
    }

    /**
     * Same request as refreshIndexConfig; both only delegate to presenter.loadIndexData.
     */
    public void getIndexData() {
        presenter.loadIndexData();
    }

    public void onIndexDataReady() {
        LogUtil.log("IndexActivity--getIndexData->11");
    }

    /** Reloads the user's state, as on each resume. */
    public void refreshIndexState() {
        fetchUserInfo();
    }

    /** Reloads the index config with its overlays. */
    public void refreshIndexConfig() {
        presenter.loadIndexData();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBar();
        // EventBus throws when an object registers twice, so registration is guarded; onDestroy
        // unregisters to match.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Stored before presenter.start and before any resume, because fetchUserInfo signs its
        // request with this static rather than with this.
        activity = this;
        // onResume skips the update check only when the state is STATE_DONE, so STATE_UNCHECKED set
        // here still allows the check.
        UpdateUtil.setState(UpdateUtil.STATE_UNCHECKED);
        // launchIntent must be non-null here, since handleFromPush reads extras from it without a
        // null check.
        handleFromPush(launchIntent, "onCreate");
        presenter.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.log("IndexActivity-onDestroy---->");
        // Stops stats and unregisters from EventBus, then clears launchIntent and both statics so
        // none keeps this destroyed instance reachable.
        StatUtil.stop();
        EventBus.getDefault().unregister(this);
        launchIntent = null;
        activity = null;
        drawerLayout = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtil.log("IndexActivity_onKeyDown---->" + keyCode);
        boolean isConsumed = false;
        // Each tab's fragment gets the key first through its static onBackKey, for any key code;
        // only if it declines is a back key handled here.
        if (indexViewPager.getCurrentItem() == 0) {
            if (IndexHomeNewFragment.onBackKey(keyCode, event)) {
                isConsumed = true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Double-press exit: with a last press at 10,000 ms, a press at 11,500 ms is 1,500
                // ms later, not over 2,000, so the app exits; a press at 12,500 ms is 2,500 ms
                // later, so the toast shows again and the window restarts.
                if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                    ToastUtil.show("再按一次就退出");
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    exitApp();
                }
                isConsumed = true;
            }
        } else if (indexViewPager.getCurrentItem() == 1) {
            if (IndexNineNewFragment.onBackKey(keyCode, event)) {
                isConsumed = true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                // On tabs 1 to 4 an unhandled back press returns to tab 0 instead of leaving.
                indexViewPager.setCurrentTab(0, false);
                isConsumed = true;
            }
        } else if (indexViewPager.getCurrentItem() == 2) {
            if (IndexCategoryPro2Fg.onBackKey(keyCode, event)) {
                isConsumed = true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                indexViewPager.setCurrentTab(0, false);
                isConsumed = true;
            }
        } else if (indexViewPager.getCurrentItem() == 3) {
            if (IndexDdqNewFragment.onBackKey(keyCode, event)) {
                isConsumed = true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                indexViewPager.setCurrentTab(0, false);
                isConsumed = true;
            }
        } else if (indexViewPager.getCurrentItem() == 4) {
            if (IndexPersonalCenterFragment.onBackKey(keyCode, event)) {
                isConsumed = true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                indexViewPager.setCurrentTab(0, false);
                isConsumed = true;
            }
        }
        // Keys not consumed above, such as non-back keys a fragment declines, fall through to the
        // default handling.
        if (!isConsumed)
            isConsumed = super.onKeyDown(keyCode, event);
        return isConsumed;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A later intent delivered to the running activity is routed the same way as the launch
        // intent.
        handleFromPush(intent, "onNewIntent");
    }

    /**
     * 处理推送等传入的意图,默认跳转首页
     *
     * @param intent 传入的意图
     * @param from   调用来源,仅用于日志
     */
    private void handleFromPush(Intent intent, String from) {
        LogUtil.log("IndexActivity--fromPush--from-->" + from);
        String fromType = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        LogUtil.log("IndexActivity--fromPush--intent--from--type-->" + fromType);
        // Routing needs both the INTENT_FROM_TYPE string and the intentBean extra; without either,
        // the push flag is cleared and the saved tab state becomes "-1", the value exitApp also
        // saves.
        if (fromType != null && intentBean != null) {
            String intentParam = intentBean.getUrl();
            LogUtil.log("IndexActivity--fromPush--intentParam-->" + intentParam);
            int intentType = intentBean.getType();
            LogUtil.log("IndexActivity--fromPush--intent--intentType->" + intentType);
            switch (intentType) {
                case -1:
                    indexViewPager.setCurrentTab(0, false);
                    break;
                // For type 3 the bean's url is a page key: HomePage to tab 0, Nine to 1,
                // CategoryPage to 2, DdqList or Ddq to 3, OwnPage to 4, anything else to 0; the
                // url must not be null here, because equals is called on it.
                case 3://按页面标识跳转
                    if (intentParam.equals("HomePage")) {
                        indexViewPager.setCurrentTab(0, false);
                    } else if (intentParam.equals("HomePage")) {
                        indexViewPager.setCurrentTab(0, false);
                    } else if (intentParam.equals("Nine")) {
                        indexViewPager.setCurrentTab(1, false);
                    } else if (intentParam.equals("CategoryPage")) {
                        indexViewPager.setCurrentTab(2, false);
                    } else if (intentParam.equals("DdqList")) {
                        indexViewPager.setCurrentTab(3, false);
                    } else if (intentParam.equals("Ddq")) {
                        indexViewPager.setCurrentTab(3, false);
                    } else if (intentParam.equals("OwnPage")) {
                        indexViewPager.setCurrentTab(4, false);
                    } else {
                        indexViewPager.setCurrentTab(0, false);
                    }
                    break;
                // Types 6 and 13 select tab 0 and pass the whole intent to that tab's page, and
                // type 12 does the same for tab 1; the tab is switched before the page handles the
                // intent.
                case 6:
                case 13:
                    indexViewPager.setCurrentTab(0, false);
                    presenter.getTabPage(0).handleIntent(intent);
                    break;
                case 12://去9.9
                    indexViewPager.setCurrentTab(1, false);
                    presenter.getTabPage(1).handleIntent(intent);
                    break;
                default://其他类型跳转首页
                    indexViewPager.setCurrentTab(0, false);
                    break;
            }
        } else {
            fromPush = false;
            TabStateStore.save("-1");
        }
    }

    /**
     * 展示用户引导框当需要的时候
     */
    private void showUserIntroIfNeeded() {
        NewIntroControlBean newIntroControlBean = IntroUtil.readIntroControl(getApplicationContext());
        if (newIntroControlBean != null) {
            // The should-show version is overwritten with the fixed value on every call, before it
            // is read, so whatever value was stored is ignored.
            newIntroControlBean.setShouldShowVersion("3.2.5");
            String shouldShowVersion = newIntroControlBean.getShouldShowVersion();
            String showedVersion = newIntroControlBean.getShowedVersion();
            String currentVersion = AppUtil.getAppVersion(getApplicationContext());

            // No recorded shown version means the intro never ran, so it shows whatever the
            // current version is; the shown version is saved before the delayed start, so the
            // intro is not offered again even if that start never runs.
            if (TextUtils.isEmpty(showedVersion)) {
                //展示,记录已展示当前版本
                newIntroControlBean.setShowedVersion(currentVersion);
                IntroUtil.saveIntroControl(getApplicationContext(), newIntroControlBean);
                showIntroDelayed();
            } else
                //仅当应该展示的版本与当前版本一致时才展示逻辑有效
                if (shouldShowVersion.equals(currentVersion)) {
                    //显示过的不是当前版本
                    if (!shouldShowVersion.equals(showedVersion)) {
                        //展示,记录已展示当前版本
                        newIntroControlBean.setShowedVersion(currentVersion);
                        // Example: if the stored shown version is some other value and the app
                        // reports exactly "3.2.5", the intro is recorded and shown; the next
                        // launch finds shown equal to should-show and skips it, and any other app
                        // version never shows it here.
                        IntroUtil.saveIntroControl(getApplicationContext(), newIntroControlBean);
                        showIntroDelayed();
                    }
                }
        }
    }

    /**
     * 延迟展示,确保主页面已展示
     */
    private void showIntroDelayed() {
        // Posts to the pager's queue, so startActivity runs on the main thread 1,500 ms later with
        // this activity as the source.
        indexViewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(NewUserIntroActivity.createIntent(IndexActivity.this));
            }
        }, 1500);
    }

    /**
     * 退出程序
     */
    public void exitApp() {
        // Saves the same "-1" tab state as a push-less intent, drops the launch intent, trims the
        // activity stack and finishes this activity.
        TabStateStore.save("-1");
        launchIntent = null;
        ActivityStackManager.getInstance().trimStack();
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.log("IndexActivity-onPause---->");
        StatUtil.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.log("IndexActivity-onResume---->");
        // The session started here ends in onPause, so it runs again each time the page returns.
        StatUtil.start();
        ActivityStackManager.getInstance().trimStack();
        // User info is refetched on every resume, which can log out a user the server has marked
        // as logged off.
        fetchUserInfo();
        // Skipped once UpdateUtil reports STATE_DONE; any exception from the check is dropped so
        // the resume finishes.
        try {
            if (UpdateUtil.getState() != UpdateUtil.STATE_DONE)
                presenter.checkUpdate();
        } catch (Exception e) {
        }
    }

    /**
     * 构建Presenter
     */
    @Override
    public void initPresenter() {
        // Must run before initViews and onCreate's presenter.start, which both dereference this
        // field.
        presenter = new IndexPresenterImpl(this);
    }

    /**
     * Runs on the main thread for each LoginPoster, including the one fetchUserInfo posts when no
     * push upload is recorded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginPoster loginPoster) {
        String clientId = PushManager.getInstance().getClientid(getApplicationContext());
        registerPushClient(clientId);

    }

    /**
     * 上报个推
     *
     * @param clientId 个推的clientId
     */
    private void registerPushClient(final String clientId) {
        // An empty or null client id sends nothing and records nothing.
        if (!TextUtils.isEmpty(clientId)) {
            Map<String, String> params = new HashMap<>();
            // The request carries the Getui app id, key and master secret from metadata, the app
            // version, client id, OS type, tuser id and stored user id.
            GetuiMetaData metaData = UserUtil.getGetuiMetaData();
            User_Info userInfo = User_Info.findUserInfo(getApplicationContext());
            params.put("appId", metaData.getId());
            params.put("appKey", metaData.getKey());
            params.put("appVersion", AppUtil.getAppVersion(getApplicationContext()));
            params.put("cid", clientId);
            params.put("masterSecret", metaData.getSecurity());
            params.put("osType", BaseConstants.OS_TYPE);
            params.put("tuserId", AppUtil.getTuserId(getApplicationContext()));
            params.put("userId", userInfo.getU_id());
            // The body is signed by RequestSigner; the call runs on an io thread and its callbacks
            // on the main thread.
            ApiService.INSTANCE.uploadPushClient(RequestSigner.createBody(params, getApplicationContext()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RequestCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onHandleSuccess(BaseResult<String> result) {
                            // Marks this client id as uploaded in PushUploadStore, the store
                            // fetchUserInfo checks before posting LoginPoster; on error nothing is
                            // saved.
                            PushUploadStore.getInstance().saveUploaded(getApplicationContext(), clientId);
                        }

                        @Override
                        public void onHandleError(BaseResult<String> result) {
                        }
                    });
        }
    }

    /**
     * 获取用户信息
     */
    private void fetchUserInfo() {
        Map<String, String> params = new HashMap<>();
        // The r parameter selects the center/get-user-info route, and the static activity supplies
        // the signing context, so this needs onCreate to have set it.
        params.put("r", "center/get-user-info");
        ApiClient.api()
                .getUserInfo(RequestSigner.sign(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseUserInfo>() {
                    @Override
                    public void accept(ResponseUserInfo responseUserInfo) {
                        if (responseUserInfo != null) {
                            // Only status 0 is acted on; null responses and other statuses change
                            // nothing, and network errors are only logged.
                            if (responseUserInfo.getStatus() == 0) {
                                // Authorization state is stored from every successful response,
                                // before the token and logoff checks.
                                ResponseUserInfo.UserInfo userInfo = responseUserInfo.getData();
                                //更新授权状态
                                UserStore.setAuthorized(userInfo.getIs_authorized());
                                // A non-empty invoke token becomes the saved tuser id, and only
                                // then is a push upload triggered, if none is recorded, by posting
                                // LoginPoster to onLogin.
                                if (!TextUtils.isEmpty(userInfo.getInvoke_token())) {
                                    //更新tuserid
                                    AppUtil.saveTuserId(getApplicationContext(), userInfo.getInvoke_token());
                                    //如果未上传,则上传个推
                                    if (!PushUploadStore.getInstance().isUploaded(getApplicationContext())) {
                                        EventBus.getDefault().post(new LoginPoster());
                                    }
                                }
                                //如果用户被注销则返回退出登录
                                if (userInfo.getIs_logoff() == 1) {
                                    // Logoff is checked after the token is saved, so a logged-off
                                    // user's token is stored first and then logoutUser runs.
                                    logoutUser();
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtil.log("UserRegisterAcPresenter--HTTP_ERROR-->" + "异常");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 当被强制注销时退出登录操作
     */
    private void logoutUser(){
        // The logout event is tracked with the user id before that id is cleared below; reversing
        // the order would send an empty id.
        PageTracker.onEvent(this,UserStore.getUserId(),"logout");
        new UserInfoBiz().deleteAllUserInfo();
        //清除持久化的用户信息
        UserStore.setUserId("");
        // Along with the user id, the tuser id and auth type are set to empty strings after the
        // user info records are deleted, before AppUtil.onLogout runs.
        UserStore.setTuserId("");
        UserStore.setAuthsType("");
        AppUtil.onLogout(this);
    }
}
