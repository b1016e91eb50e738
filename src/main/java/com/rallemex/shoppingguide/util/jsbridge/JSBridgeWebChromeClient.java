package com.rallemex.shoppingguide.util.jsbridge;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** A chrome client that answers the pages' bridge prompts through JSBridge. */
public class JSBridgeWebChromeClient extends WebChromeClient {
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // Every prompt is answered by the bridge, so the pages' own prompt dialogs never show.
        result.confirm(JSBridge.callJava(view, message));
        return true;
    }
}
