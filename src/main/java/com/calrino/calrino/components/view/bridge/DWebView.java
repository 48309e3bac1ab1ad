/*
 * Lets page scripts call methods on Java objects that are registered by namespace, all through one
 * injected "_dsbridge" entry. BridgeEntry.call splits the requested name at its last dot, looks
 * the object up in javascriptObjects and finds the method by reflection. Asynchronous calls hand
 * the method a ResultCallback whose deliver goes through answerPage, which posts a script to the
 * main thread. Both constructors run init, so every instance has the entry registered.
 */
package com.calrino.calrino.components.view.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.calrino.calrino.util.LogUtils;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * X5 WebView whose pages reach the Java objects added with addJavascriptObject. A page calls
 * window._dsbridge.call("namespace.method", '{"data": arg, "_dscbstub": "cbName"}'): with a
 * _dscbstub the method (Object, ResultCallback) runs and its deliver(value) calls the page's
 * window[cbName](value) once; without one the method (Object) runs and its return value comes
 * back as '{"code":0,"data":value}'. Only methods marked @JavascriptInterface can be called.
 */
public class DWebView extends WebView {
    /**
     * Maps namespace to object. A null namespace is stored as "", which is also the key used for
     * method names with no dot. Adding an object under an existing namespace replaces the old one.
     */
    private final Map<String, Object> javascriptObjects = new HashMap<>();
    /**
     * Bound to the main looper, so answerPage runs its script on the UI thread whatever thread
     * deliver is called from.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // Registers the single entry object that the page reaches as window._dsbridge; every
        // bridge call passes through it.
        super.addJavascriptInterface(new BridgeEntry(), "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        javascriptObjects.put(namespace == null ? "" : namespace, object);
    }

    public class BridgeEntry {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            JSONObject ret = new JSONObject();
            try {
                // Starts as failure. The code becomes 0 only after a matching annotated method is
                // invoked, so a missing object, method or annotation, bad JSON or a thrown
                // exception all return {"code":-1}.
                ret.put("code", -1);
                // With no dot, dot is -1, so the namespace is "" and substring(0) gives the whole
                // name. Example: "user.getName" gives the object under "user" and the method
                // "getName"; "a.b.c" gives namespace "a.b" and method "c".
                int dot = methodName.lastIndexOf('.');
                Object target = javascriptObjects.get(dot < 0 ? "" : methodName.substring(0, dot));
                String name = methodName.substring(dot + 1);
                // A null or empty argument string is read as an empty object, which leaves data
                // null and no stub.
                JSONObject args = new JSONObject(argStr == null || argStr.isEmpty() ? "{}" : argStr);
                // isNull also covers an explicit JSON null, so the method receives Java null
                // rather than JSONObject.NULL.
                Object data = args.isNull("data") ? null : args.get("data");
                // A missing _dscbstub selects the synchronous form below.
                final String stub = args.optString("_dscbstub", null);
                if (target == null) {
                    LogUtils.info("DWebView: no object for " + methodName);
                    return ret.toString();
                }
                if (stub != null) {
                    // getMethod finds only public methods whose parameters are exactly (Object,
                    // ResultCallback); any other signature throws NoSuchMethodException, which is
                    // caught below.
                    Method method = target.getClass().getMethod(name, Object.class, ResultCallback.class);
                    if (method.isAnnotationPresent(JavascriptInterface.class)) {
                        method.invoke(target, data, new ResultCallback<Object>() {
                            @Override
                            public void deliver(Object value) {
                                answerPage(stub, value);
                            }
                        });
                        // Here code 0 means only that the method was started; its value reaches
                        // the page later through the stub.
                        ret.put("code", 0);
                    }
                } else {
                    Method method = target.getClass().getMethod(name, Object.class);
                    if (method.isAnnotationPresent(JavascriptInterface.class)) {
                        // A null return removes "data" from the reply, because JSONObject.put
                        // drops the key on null.
                        ret.put("data", method.invoke(target, data));
                        ret.put("code", 0);
                    }
                }
            } catch (Exception e) {
                LogUtils.info("DWebView: " + methodName + " " + e);
            }
            return ret.toString();
        }
    }

    private void answerPage(final String stub, Object value) {
        // Strings are JSON-quoted so they arrive as string literals. Other values go in through
        // String.valueOf, so 5 becomes 5, a JSONObject becomes an object literal and null becomes
        // null.
        String arg = value instanceof String ? JSONObject.quote((String) value) : String.valueOf(value);
        // The callback runs only if it still exists and is deleted afterwards, so a second deliver
        // for the same stub does nothing on the page.
        final String script = "if(window['" + stub + "']){window['" + stub + "'](" + arg + ");delete window['" + stub + "'];}";
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        });
    }
}
