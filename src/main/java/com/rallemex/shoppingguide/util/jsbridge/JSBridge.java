package com.rallemex.shoppingguide.util.jsbridge;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Lets page scripts call the app. A script calls prompt("jsbridge://NAME/METHOD?{json}"); the
 * chrome client hands the message to callJava, which runs the public static method
 * METHOD(WebView, JSONObject) of the class registered as NAME and answers the prompt with its
 * result: {"code":0,"data":...}, or a code 1 and a message when there is no such method.
 */
public final class JSBridge {
    /**
     * Shared by all web views. Registering a name again replaces its earlier methods.
     */
    private static final Map<String, Map<String, Method>> EXPOSED = new HashMap<>();

    private JSBridge() {
    }

    public static void register(Activity activity, String exposedName, Class<?> impl) {
        Map<String, Method> methods = new HashMap<>();
        for (Method method : impl.getDeclaredMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers())
                    && params.length == 2 && params[0] == WebView.class && params[1] == JSONObject.class) {
                methods.put(method.getName(), method);
            }
        }
        EXPOSED.put(exposedName, methods);
    }

    public static String callJava(WebView webView, String message) {
        JSONObject answer = new JSONObject();
        try {
            Uri uri = Uri.parse(message);
            Map<String, Method> methods = EXPOSED.get(uri.getHost());
            // Slashes are dropped, so "/openGoods" and "/openGoods/" both name openGoods.
            String name = uri.getPath() == null ? "" : uri.getPath().replace("/", "");
            Method method = methods == null ? null : methods.get(name);
            // A wrong scheme, an unknown name or an unknown method answers code 1 without calling
            // anything.
            if (!"jsbridge".equals(uri.getScheme()) || method == null) {
                answer.put("code", 1).put("msg", "no method " + message);
            } else {
                // The query itself is the JSON, percent-decoded. No query means an empty object.
                String query = uri.getEncodedQuery() == null ? null : Uri.decode(uri.getEncodedQuery());
                Object result = method.invoke(null, webView, query == null ? new JSONObject() : new JSONObject(query));
                answer.put("code", 0).put("data", result == null ? JSONObject.NULL : result);
            }
        } catch (Exception e) {
            // Any failure, such as bad JSON or an exception in the method, still answers code 1,
            // so the prompt always gets valid JSON.
            return "{\"code\":1,\"msg\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}";
        }
        return answer.toString();
    }
}
