/*
 * Robolectric tests for the app's three web-view screens, each opened through an intent that
 * carries the page address as an extra. They check that the address is loaded and the page title
 * reaches the title bar. They check that the back key steps back through web history before
 * finishing, and that closing the screen destroys the WebView. Other tests cover the error view
 * when no address is given and the reload with the user id after a login event. The last test
 * sends bridge calls the way a page script would, as prompt messages handled by the web chrome
 * client.
 */
package com.rallemex.shoppingguide.page.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1283427.R;
import com.lordatix.lib_base.entity.LoginPoster;
import com.lordatix.lib_base.util.AppUtil;
import com.rallemex.shoppingguide.page.detail.GoodsDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private static final String ADDRESS = "https://mapi.shopguide.example/activity/spring.html";

    /**
     * The address extra is only added when address is non-null, so passing null tests the
     * missing-extra path. setup() runs create, start and resume, so the page has already asked to
     * load by the time the controller returns.
     */
    private <T extends Activity> ActivityController<T> open(Class<T> page, String address) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
        if (address != null) {
            intent.putExtra("intent_webview_address", address);
        }
        return Robolectric.buildActivity(page, intent).setup();
    }

    /**
     * Sends a full press, key down and then key up, so the activity sees the back press whether it
     * reacts on the down event or on the up event.
     */
    private static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void pageLoadsItsAddressShowsItsTitleGoesBackAndIsDestroyed() {
        ActivityController<WebViewActivity> controller = open(WebViewActivity.class, ADDRESS);
        WebViewActivity activity = controller.get();
        // The shadow records every load, goBack call and destroy call, so the test can read them
        // back without a real browser.
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.ad_webview));
        assertEquals(ADDRESS, web.getLastLoadedUrl());

        // Calling the chrome client directly plays the part of a page that reports its title.
        web.getWebChromeClient().onReceivedTitle(activity.getWebView(), "春季大促");
        assertEquals("春季大促", ((TextView) activity.findViewById(R.id.tv_web_title)).getText().toString());

        // While the web view has history, back must call goBack once and keep the activity open.
        // Once canGoBack is false, the same key must finish the activity instead.
        web.setCanGoBack(true);
        back(activity);
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        web.setCanGoBack(false);
        back(activity);
        assertTrue(activity.isFinishing());

        // Driving the lifecycle through to destroy must reach WebView.destroy on the shown view.
        controller.pause().stop().destroy();
        assertTrue(web.wasDestroyCalled());
    }

    @Test
    public void aPageWithoutAnAddressShowsTheErrorView() {
        // With no address extra, the screen is expected to show its reload error layout and never
        // call loadUrl, so the last loaded URL stays null.
        WebViewAdActivity activity = open(WebViewAdActivity.class, null).get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_net_error_reload).getVisibility());
        assertEquals(null, shadowOf((WebView) activity.findViewById(R.id.ad_webview_ad)).getLastLoadedUrl());
    }

    @Test
    public void theFullPageReloadsAsTheUserAfterLogin() {
        WebViewAllActivity activity = open(WebViewAllActivity.class, ADDRESS).get();
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.web_all));
        assertEquals(ADDRESS, web.getLastLoadedUrl());

        // After a user id is stored and a LoginPoster is posted on the default EventBus, the page
        // should reload its own address with the id appended. For example, ADDRESS plus
        // "?tuserid=tk-1001".
        AppUtil.saveTuserId(activity, "tk-1001");
        EventBus.getDefault().post(new LoginPoster());
        assertEquals(ADDRESS + "?tuserid=tk-1001", web.getLastLoadedUrl());
        activity.finish();
    }

    @Test
    public void aBridgeCallRunsTheNamedMethodAndAnswersThePage() throws Exception {
        WebViewActivity activity = open(WebViewActivity.class, ADDRESS).get();
        WebView webView = activity.getWebView();
        ShadowWebView web = shadowOf(webView);

        JSONObject info = new JSONObject(prompt(web, webView, "jsbridge://bridge/getAppInfo?{}"));
        assertEquals(0, info.getInt("code"));
        assertEquals("1.0.0", info.getJSONObject("data").getString("version"));

        prompt(web, webView, "jsbridge://bridge/openGoods?{\"id\":\"1004\",\"title\":\"无线蓝牙耳机\"}");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), opened.getComponent().getClassName());

        assertEquals(1, new JSONObject(prompt(web, webView, "jsbridge://bridge/deleteAll?{}")).getInt("code"));
    }

    /** Sends a prompt as a page script would and returns the answer the page gets. */
    private static String prompt(ShadowWebView web, WebView webView, String message) throws Exception {
        // JsPromptResult has no public constructor, so it is built by reflection around a proxy of
        // the nested JsResult.ResultReceiver interface. The proxy returns null for every call.
        // Whatever the client confirms is then read back through the non-public getStringResult.
        Class<?> receiverType = Class.forName("android.webkit.JsResult$ResultReceiver");
        Object receiver = Proxy.newProxyInstance(receiverType.getClassLoader(), new Class<?>[]{receiverType}, (p, m, a) -> null);
        Constructor<JsPromptResult> constructor = JsPromptResult.class.getDeclaredConstructor(receiverType);
        constructor.setAccessible(true);
        JsPromptResult result = constructor.newInstance(receiver);
        web.getWebChromeClient().onJsPrompt(webView, "", message, "", result);
        return (String) JsPromptResult.class.getMethod("getStringResult").invoke(result);
    }
}
