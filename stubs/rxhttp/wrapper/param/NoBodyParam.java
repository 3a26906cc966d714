// Stand-in for RxHttp 2.8 (rxhttp.wrapper.param.NoBodyParam): a GET (or other body-less) request; parameters go into the query.
package rxhttp.wrapper.param;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;
import rxhttp.wrapper.entity.KeyValuePair;

public class NoBodyParam extends Param<NoBodyParam> {
    private final List<KeyValuePair> keyValuePairs = new ArrayList<>();

    public NoBodyParam(String url, String method) {
        super(url, method);
    }

    /** A null value leaves the parameter out. */
    public NoBodyParam add(String key, Object value) {
        if (value != null) keyValuePairs.add(new KeyValuePair(key, value));
        return this;
    }

    public NoBodyParam addAll(Map<String, ?> map) {
        if (map != null) {
            for (Map.Entry<String, ?> e : map.entrySet()) add(e.getKey(), e.getValue());
        }
        return this;
    }

    /** null while no pair has been added, as the signing code expects. */
    public List<KeyValuePair> getKeyValuePairs() { return keyValuePairs.isEmpty() ? null : keyValuePairs; }

    @Override
    protected HttpUrl getHttpUrl() {
        HttpUrl.Builder builder = super.getHttpUrl().newBuilder();
        for (KeyValuePair pair : keyValuePairs) {
            builder.addQueryParameter(pair.getKey(), pair.getValue().toString());
        }
        return builder.build();
    }

    @Override
    protected RequestBody getRequestBody() { return null; }
}
