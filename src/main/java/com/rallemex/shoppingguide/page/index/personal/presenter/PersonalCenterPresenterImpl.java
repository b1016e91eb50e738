/*
 * initViews wires the header, sign-in, favorites and footprint entries and hides the four
 * configurable sections. refreshUserInfo and refreshSignStatus each check the login state first
 * and send a backend request only for a logged-in user. Every click and callback reaches the
 * activity through the view at that moment, and the login check runs when a row is tapped, not
 * when its listener is made.
 */
package com.rallemex.shoppingguide.page.index.personal.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lordatix.lib_view.imageview.ImageLoader;
import com.rallemex.shoppingguide.network.ApiClient;
import com.rallemex.shoppingguide.page.favorite.FavoriteActivity;
import com.rallemex.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.rallemex.shoppingguide.page.index.personal.PersonalCenterView;
import com.rallemex.shoppingguide.page.personal.bean.UserResponses;
import com.rallemex.shoppingguide.page.personal.login.UserLoginActivity;
import com.rallemex.shoppingguide.page.point.SignInActivity;
import com.rallemex.shoppingguide.util.common.UserUtil;

import io.reactivex.functions.Consumer;

/**
 * The personal centre: the user from the backend (avatar, name, points and earnings) or a login
 * prompt, today's sign-in state, and the entries to login, sign-in, favorites and the browsing
 * history (those needing a user lead to login first). The sections that no configuration fills stay hidden.
 */
public class PersonalCenterPresenterImpl implements PersonalCenterPresenter {
    private final PersonalCenterView view;

    public PersonalCenterPresenterImpl(PersonalCenterView view) {
        this.view = view;
    }

    private Activity activity() {
        // Not cached, so the presenter holds no activity reference of its own.
        return view.getHostActivity();
    }

    private void open(Class<? extends Activity> page, boolean needsUser) {
        boolean loggedIn = UserUtil.isLoggedIn(activity());
        // A page that needs a user opens login instead while no one is logged in: tapping the
        // footprint row while logged out starts UserLoginActivity.
        activity().startActivity(new Intent(activity(), needsUser && !loggedIn ? UserLoginActivity.class : page));
    }

    /**
     * The parameters are final so that the returned listener can capture them.
     */
    private View.OnClickListener opens(final Class<? extends Activity> page, final boolean needsUser) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(page, needsUser);
            }
        };
    }

    @Override
    public void initViews() {
        View.OnClickListener login = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing for a logged-in user.
                if (!UserUtil.isLoggedIn(activity())) {
                    open(UserLoginActivity.class, false);
                }
            }
        };
        view.getLoginRegisterText().setOnClickListener(login);
        view.getUserLogoView().setOnClickListener(login);
        view.getSignBaseLayout().setOnClickListener(opens(SignInActivity.class, true));
        // Favorites open without a login check, unlike sign-in and footprint.
        view.getCollectLayout().setOnClickListener(opens(FavoriteActivity.class, false));
        view.getFootprintLayout().setOnClickListener(opens(BrowseGoodsActivity.class, true));
        // Nothing in this class shows these four sections again.
        view.getConfigActBase().setVisibility(View.GONE);
        view.getTkToolsBase().setVisibility(View.GONE);
        view.getActivityBase().setVisibility(View.GONE);
        view.getToolsBase().setVisibility(View.GONE);
    }

    @Override
    public void refreshUserInfo() {
        if (!UserUtil.isLoggedIn(activity())) {
            // Logged out: no request is made, and the prompt text, a cleared avatar and hidden
            // points replace whatever an earlier user left.
            view.getLoginRegisterText().setText("登录/注册");
            view.getUserLogoView().setImageDrawable(null);
            view.getPointInfoLayout().setVisibility(View.GONE);
            return;
        }
        ApiClient.request(ApiClient.api().getUserDetail(ApiClient.params(activity(), "center/user-detail")),
                new Consumer<UserResponses.Detail>() {
                    @Override
                    public void accept(UserResponses.Detail result) {
                        UserResponses.Detail.Data user = result.getData();
                        view.getLoginRegisterText().setText(user.getNickname());
                        ImageLoader.load(activity(), user.getAvatar(), view.getUserLogoView());
                        // Points show only after a successful detail load.
                        view.getPointInfoLayout().setVisibility(View.VISIBLE);
                        // String.valueOf matters here, because TextView.setText(int) would take
                        // the number as a string resource id.
                        view.getPointNumText().setText(String.valueOf(user.getPoints()));
                        view.getEstimateThisMonthText().setText(user.getEst_this_month());
                        view.getEstimateLastMonthText().setText(user.getEst_last_month());
                    }
                }, new Consumer<String>() {
                    @Override
                    public void accept(String message) {
                        // On failure only the points area hides; the name and avatar keep their
                        // previous values.
                        view.getPointInfoLayout().setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void refreshSignStatus() {
        if (!UserUtil.isLoggedIn(activity())) {
            view.getSignBaseLayout().setVisibility(View.GONE);
            return;
        }
        ApiClient.request(ApiClient.api().getSignStatus(ApiClient.params(activity(), "point/sign-status")),
                new Consumer<UserResponses.Sign>() {
                    @Override
                    public void accept(UserResponses.Sign result) {
                        boolean signed = result.getData().isSigned();
                        // Exactly one of the signed and not-signed layouts is visible, and both
                        // texts are set either way; for example, sign_points 5 gives 签到领5积分.
                        view.getSignBaseLayout().setVisibility(View.VISIBLE);
                        view.getSignInLayout().setVisibility(signed ? View.VISIBLE : View.GONE);
                        view.getNotSignRemindLayout().setVisibility(signed ? View.GONE : View.VISIBLE);
                        view.getSignRemindText().setText("今日已签到");
                        view.getNotSignRemindText().setText("签到领" + result.getData().getSign_points() + "积分");
                    }
                }, new Consumer<String>() {
                    @Override
                    public void accept(String message) {
                        // A failed status request hides the whole sign-in area, just as being
                        // logged out does.
                        view.getSignBaseLayout().setVisibility(View.GONE);
                    }
                });
    }
}
