/*
 * Reads the phone and password from two inputs and posts them to center/login through
 * ApiClient.request, which takes a success consumer and a message consumer. On success the token,
 * the user id and a fresh user row are written, in that order, and only then is LoginPoster posted
 * and the page finished. On failure the message is toasted and the page stays open with its
 * inputs.
 */
package com.rallemex.shoppingguide.page.personal.login;

import android.view.View;
import android.widget.EditText;

import com.dataoke.shoppingguide.app1283427.R;
import com.lordatix.lib_base.entity.LoginPoster;
import com.lordatix.lib_base.entity.user.User_Info;
import com.lordatix.lib_base.entity.user.UserInfoBiz;
import com.lordatix.lib_base.util.AppUtil;
import com.rallemex.shoppingguide.cache.prefs.UserStore;
import com.rallemex.shoppingguide.network.ApiClient;
import com.rallemex.shoppingguide.page.personal.bean.UserResponses;
import com.rallemex.shoppingguide.ui.activity.base.BaseActivity;
import com.rallemex.shoppingguide.ui.widget.toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;

/**
 * Logs a user in with phone and password. The token, the user id and the user's row are kept
 * where the app reads them, LoginPoster is posted, and the page closes.
 */
public class UserLoginActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_login;
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.linear_left_back).setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the login button logs in. The back layout, the other registered view, closes the
        // page.
        if (view.getId() == R.id.btn_login) {
            // The phone is trimmed but the password is sent as typed, so spaces in a password stay
            // part of it.
            login(((EditText) findViewById(R.id.edt_login_phone)).getText().toString().trim(),
                    ((EditText) findViewById(R.id.edt_login_password)).getText().toString());
        } else {
            finish();
        }
    }

    private void login(String phone, String password) {
        ApiClient.request(ApiClient.api().login(ApiClient.params(this, "center/login", "phone", phone, "password", password)),
                new Consumer<UserResponses.Login>() {
                    @Override
                    public void accept(UserResponses.Login result) {
                        // The token is stored through saveTuserId under that name as it stands.
                        AppUtil.saveTuserId(UserLoginActivity.this, result.getData().getToken());
                        UserStore.setUserId(result.getData().getU_id());
                        // Existing user rows are deleted before the new row is saved. The new row
                        // carries only u_id, so it is not mixed with a previous user's data.
                        new UserInfoBiz().deleteAllUserInfo();
                        User_Info user = new User_Info();
                        user.setU_id(result.getData().getU_id());
                        user.save();
                        // The event is posted after the session writes above, so it follows them.
                        EventBus.getDefault().post(new LoginPoster());
                        finish();
                    }
                }, new Consumer<String>() {
                    @Override
                    public void accept(String message) {
                        // A failed login only shows the message; the typed phone and password
                        // remain for another try.
                        ToastUtil.show(message);
                    }
                });
    }
}
