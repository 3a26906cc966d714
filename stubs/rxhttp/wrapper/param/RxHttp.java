// Stand-in for the class that rxhttp-compiler generates for RxHttp 2.8 (rxhttp.wrapper.param.RxHttp): the request builder
// the code starts from (RxHttp.get / postForm / postJson ...). Requests go out through OkHttp (RxHttpPlugins' client).
package rxhttp.wrapper.param;

import android.util.Log;

import java.io.IOException;
import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.CallFactory;
import rxhttp.wrapper.parse.Parser;

public class RxHttp<P extends Param<P>, R extends RxHttp<P, R>> implements CallFactory {
    protected final P param;
    private boolean assembled;

    protected RxHttp(P param) {
        this.param = param;
    }

    public static RxHttpNoBodyParam get(String url, Object... formatArgs) {
        return new RxHttpNoBodyParam(new NoBodyParam(format(url, formatArgs), "GET"));
    }

    public static RxHttpFormParam postForm(String url, Object... formatArgs) {
        return new RxHttpFormParam(new FormParam(format(url, formatArgs), "POST"));
    }

    public static RxHttpFormParam putForm(String url, Object... formatArgs) {
        return new RxHttpFormParam(new FormParam(format(url, formatArgs), "PUT"));
    }

    public static RxHttpFormParam deleteForm(String url, Object... formatArgs) {
        return new RxHttpFormParam(new FormParam(format(url, formatArgs), "DELETE"));
    }

    public static RxHttpJsonParam postJson(String url, Object... formatArgs) {
        return new RxHttpJsonParam(new JsonParam(format(url, formatArgs), "POST"));
    }

    public static RxHttpJsonParam putJson(String url, Object... formatArgs) {
        return new RxHttpJsonParam(new JsonParam(format(url, formatArgs), "PUT"));
    }

    public static RxHttpJsonParam deleteJson(String url, Object... formatArgs) {
        return new RxHttpJsonParam(new JsonParam(format(url, formatArgs), "DELETE"));
    }

    public static RxHttpBodyParam postBody(String url, Object... formatArgs) {
        return new RxHttpBodyParam(new BodyParam(format(url, formatArgs), "POST"));
    }

    private static String format(String url, Object... formatArgs) {
        return formatArgs == null || formatArgs.length == 0 ? url : String.format(url, formatArgs);
    }

    public P getParam() { return param; }

    public R addHeader(String key, String value) {
        param.addHeader(key, value);
        return self();
    }

    public R addAllHeader(Map<String, ?> headers) {
        param.addAllHeader(headers);
        return self();
    }

    public R setAssemblyEnabled(boolean enabled) {
        param.setAssemblyEnabled(enabled);
        return self();
    }

    public R cacheControl(CacheControl cacheControl) {
        param.cacheControl(cacheControl);
        return self();
    }

    /** Builds the request (the parameter assembly of RxHttpPlugins runs once, before the first call). */
    @Override
    public Call newCall() {
        if (!assembled) {
            assembled = true;
            if (param.isAssemblyEnabled()) RxHttpPlugins.onParamAssembly(param);
        }
        Request request = param.buildRequest();
        if (RxHttpPlugins.isDebug()) Log.d("RxHttp", request.method() + " " + request.url());
        return RxHttpPlugins.getOkHttpClient().newCall(request);
    }

    /** Runs the request on this thread and parses the response. */
    public <T> T execute(Parser<T> parser) throws IOException {
        try (Response response = newCall().execute()) {
            return parser.onParse(response);
        }
    }

    @SuppressWarnings("unchecked")
    protected final R self() { return (R) this; }
}
