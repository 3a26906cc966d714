// Stand-in for DSBridge-Android 3.x (wendu.dsbridge.DWebView): a WebView through which the page calls the app's
// @JavascriptInterface methods by name ("namespace.method") with one argument and, for methods that take a
// CompletionHandler, gets the answer back in a JavaScript callback. Written from the app's calls; the page side
// calls window._dsbridge.call(method, JSON.stringify({data: arg, _dscbstub: callbackName})).
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        this(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return DWebView.this.call(methodName, argStr);
            }
        }, "_dsbridge");
    }

    /** Registers the object's @JavascriptInterface methods under the namespace ("" or null: none). */
    public void addJavascriptObject(Object object, String namespace) {
        javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
    }

    private String call(String methodName, String argStr) {
        String namespace = "";
        int dot = methodName.lastIndexOf('.');
        if (dot >= 0) {
            namespace = methodName.substring(0, dot);
            methodName = methodName.substring(dot + 1);
        }
        Object target = javaScriptNamespaceInterfaces.get(namespace);
        JSONObject result = new JSONObject();
        try {
            result.put("code", -1);
            if (target == null) return result.toString();
            JSONObject args = argStr == null || argStr.isEmpty() ? new JSONObject() : new JSONObject(argStr);
            Object arg = args.opt("data");
            final String callback = args.optString("_dscbstub", null);
            for (Method method : target.getClass().getMethods()) {
                // Only the first public method with this name and the annotation is tried, and
                // here a one-parameter method of any parameter type is accepted, unlike DSBridge,
                // which looks up only the (Object) and (Object, CompletionHandler) signatures; an
                // argument of the wrong type fails inside invoke and the page gets code -1.
                if (!method.getName().equals(methodName) || method.getAnnotation(JavascriptInterface.class) == null) continue;
                Class<?>[] types = method.getParameterTypes();
                if (types.length == 2 && types[1] == CompletionHandler.class) {
                    method.invoke(target, arg, new CompletionHandler<Object>() {
                        @Override
                        public void complete(Object retValue) {
                            answer(callback, retValue, true);
                        }

                        @Override
                        public void complete() {
                            answer(callback, null, true);
                        }

                        @Override
                        public void setProgressData(Object value) {
                            answer(callback, value, false);
                        }
                    });
                    result.put("code", 0);
                } else if (types.length == 1) {
                    result.put("data", method.invoke(target, arg));
                    result.put("code", 0);
                }
                break;
            }
        } catch (Exception e) {
            return result.toString();
        }
        return result.toString();
    }

    private void answer(final String callback, Object value, boolean complete) {
        if (callback == null) return;
        try {
            JSONObject data = new JSONObject();
            data.put("code", 0);
            data.put("data", value);
            // The callback receives the quoted JSON text of {code, data}, whereas DSBridge calls
            // it with the data value itself.
            final String script = "try{" + callback + "(" + JSONObject.quote(data.toString()) + ");"
                    + (complete ? "delete window." + callback + ";" : "") + "}catch(e){}";
            mainHandler.post(() -> evaluateJavascript(script, null));
        } catch (Exception ignored) {
        }
    }
}
