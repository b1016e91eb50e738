package com.rallemex.shoppingguide.util.jsbridge.impl;

import android.app.Activity;
import android.webkit.WebView;

import com.lordatix.lib_base.BaseConstants;
import com.lordatix.lib_base.util.AppUtil;
import com.rallemex.shoppingguide.model.IntentGoodsDetailBean;
import com.rallemex.shoppingguide.util.intent.GoodsNavigator;

import org.json.JSONException;
import org.json.JSONObject;

/** What the app offers page scripts as "bridge". */
public final class BridgeImpl {
    private BridgeImpl() {
    }

    /** The app's version and system, for the page to adapt to. */
    public static JSONObject getAppInfo(WebView webView, JSONObject params) throws JSONException {
        // params is not read. The reply is {"version": ..., "os": ...}.
        return new JSONObject().put("version", AppUtil.getAppVersion(webView.getContext())).put("os", BaseConstants.OS_TYPE);
    }

    /** Opens the detail of the goods {"id": ..., "title": ...}. */
    public static String openGoods(WebView webView, JSONObject params) {
        IntentGoodsDetailBean goods = new IntentGoodsDetailBean();
        // Missing keys give empty strings.
        goods.setId(params.optString("id"));
        goods.setGoodsName(params.optString("title"));
        // The web view's context must be an Activity; otherwise the cast throws and the bridge
        // answers code 1.
        GoodsNavigator.openGoodsDetail((Activity) webView.getContext(), goods);
        return goods.getId();
    }
}
