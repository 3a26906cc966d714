// Stand-in for RxHttp 2.8 (rxhttp.wrapper.param.JsonParam): parameters sent as one JSON object.
package rxhttp.wrapper.param;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rxhttp.wrapper.utils.Converter;

public class JsonParam extends AbstractBodyParam<JsonParam> {
    static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final Map<String, Object> params = new LinkedHashMap<>();

    public JsonParam(String url, String method) {
        super(url, method);
    }

    public JsonParam add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public JsonParam addAll(Map<String, ?> map) {
        if (map != null) params.putAll(map);
        return this;
    }

    /** null until a parameter is added, as RxHttp makes its body map on the first add (a signer reads none then). */
    public Map<String, Object> getParams() { return params.isEmpty() ? null : params; }

    @Override
    protected RequestBody createBody() {
        return RequestBody.create(Converter.toJson(params), JSON);
    }
}
