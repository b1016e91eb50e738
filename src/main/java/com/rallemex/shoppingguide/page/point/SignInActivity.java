/*
 * On open, requests point/sign-status; a tap on the sign-in button posts point/sign-in. Both
 * answers are a UserResponses.Sign and go to consumers built by show(), which write the points and
 * set the button's enabled state and label. Both failure paths only toast the message. Each call
 * to show() builds a new consumer that reaches the activity's views through findViewById.
 */
package com.rallemex.shoppingguide.page.point;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1283427.R;
import com.rallemex.shoppingguide.network.ApiClient;
import com.rallemex.shoppingguide.page.personal.bean.UserResponses;
import com.rallemex.shoppingguide.ui.activity.base.BaseActivity;
import com.rallemex.shoppingguide.ui.widget.toast.ToastUtil;

import io.reactivex.functions.Consumer;

/** Today's sign-in: the user's points, and the button that signs in once a day for the points it gives. */
public class SignInActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void initViews(android.os.Bundle savedInstanceState) {
        findViewById(R.id.linear_left_back).setOnClickListener(this);
        findViewById(R.id.btn_sign_in).setOnClickListener(this);
        // The status is loaded before any tap, so the button already reflects whether today is
        // signed.
        ApiClient.request(ApiClient.api().getSignStatus(ApiClient.params(this, "point/sign-status")), show(), toast());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_sign_in) {
            // The sign-in answer has the same fields as the status answer, so the same consumer
            // refreshes the page after signing.
            ApiClient.request(ApiClient.api().signIn(ApiClient.params(this, "point/sign-in")), show(), toast());
        } else {
            finish();
        }
    }

    private Consumer<UserResponses.Sign> show() {
        return new Consumer<UserResponses.Sign>() {
            @Override
            public void accept(UserResponses.Sign result) {
                UserResponses.Sign.Data sign = result.getData();
                ((TextView) findViewById(R.id.tv_sign_points)).setText(String.valueOf(sign.getPoints()));
                Button button = (Button) findViewById(R.id.btn_sign_in);
                // The button is disabled once the user has signed. For example, signed=1 disables
                // it with the signed label, while signed=0 with sign_points=5 keeps it enabled
                // with a label built around 5.
                button.setEnabled(!sign.isSigned());
                button.setText(sign.isSigned() ? "今日已签到" : "签到领" + sign.getSign_points() + "积分");
            }
        };
    }

    /**
     * toast() is static because it touches no activity state.
     */
    private static Consumer<String> toast() {
        return new Consumer<String>() {
            @Override
            public void accept(String message) {
                ToastUtil.show(message);
            }
        };
    }
}
