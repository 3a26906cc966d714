// Stand-in for RxHttp 2.8 (rxhttp.wrapper.param.Param): the url, method, headers and parameters of one request.
package rxhttp.wrapper.param;

import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class Param<P extends Param<P>> {
    private final String url;
    private final String method;
    private final Headers.Builder headers = new Headers.Builder();
    private boolean assemblyEnabled = true;
    private CacheControl cacheControl;

    protected Param(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public String getUrl() { return url; }

    public String getMethod() { return method; }

    public P addHeader(String key, String value) {
        if (value != null) headers.add(key, value);
        return self();
    }

    public P addAllHeader(Map<String, ?> map) {
        if (map != null) {
            for (Map.Entry<String, ?> e : map.entrySet()) {
                if (e.getValue() != null) addHeader(e.getKey(), e.getValue().toString());
            }
        }
        return self();
    }

    /** false: RxHttpPlugins' parameter assembly (signing, common headers) skips this request */
    public P setAssemblyEnabled(boolean enabled) {
        assemblyEnabled = enabled;
        return self();
    }

    public boolean isAssemblyEnabled() { return assemblyEnabled; }

    public P cacheControl(CacheControl cacheControl) {
        this.cacheControl = cacheControl;
        return self();
    }

    public Headers getHeaders() { return headers.build(); }

    protected HttpUrl getHttpUrl() { return HttpUrl.get(url); }

    /** null for a request without a body */
    protected abstract RequestBody getRequestBody();

    public Request buildRequest() {
        Request.Builder builder = new Request.Builder()
            .url(getHttpUrl())
            .headers(headers.build())
            .method(method, getRequestBody());
        if (cacheControl != null) builder.cacheControl(cacheControl);
        return builder.build();
    }

    @SuppressWarnings("unchecked")
    protected final P self() { return (P) this; }
}
