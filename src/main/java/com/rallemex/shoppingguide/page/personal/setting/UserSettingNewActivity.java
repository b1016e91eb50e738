/*
 * Shows the app version, and shows the logout button only when UserUtil reports a logged-in user.
 * Every click closes the page. The logout button first clears the stored user id and auths type,
 * then calls AppUtil.onLogout.
 */
package com.rallemex.shoppingguide.page.personal.setting;

import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1283427.R;
import com.lordatix.lib_base.util.AppUtil;
import com.rallemex.shoppingguide.cache.prefs.UserStore;
import com.rallemex.shoppingguide.ui.activity.base.BaseActivity;
import com.rallemex.shoppingguide.util.common.UserUtil;

/** Settings: the app's version, and logout for a logged-in user, which forgets what login kept. */
public class UserSettingNewActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    public void initViews(android.os.Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_setting_version)).setText("当前版本 " + AppUtil.getAppVersion(this));
        // Visibility is decided once, when the views are set up. It does not change while the page
        // stays open.
        findViewById(R.id.btn_setting_logout).setVisibility(UserUtil.isLoggedIn(this) ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_setting_logout).setOnClickListener(this);
        findViewById(R.id.linear_left_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_setting_logout) {
            UserStore.setUserId("");
            UserStore.setAuthsType("");
            AppUtil.onLogout(this);
        }
        // finish also runs after the logout branch, so both back and logout close the page.
        finish();
    }
}
