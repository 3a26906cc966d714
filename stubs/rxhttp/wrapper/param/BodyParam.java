// Stand-in for RxHttp 2.8 (rxhttp.wrapper.param.BodyParam): one object sent as the JSON body (or a ready RequestBody).
package rxhttp.wrapper.param;

import okhttp3.RequestBody;
import rxhttp.wrapper.utils.Converter;

public class BodyParam extends AbstractBodyParam<BodyParam> {
    private Object body;

    public BodyParam(String url, String method) {
        super(url, method);
    }

    public BodyParam setBody(Object body) {
        this.body = body;
        return this;
    }

    @Override
    protected RequestBody createBody() {
        if (body instanceof RequestBody) return (RequestBody) body;
        return RequestBody.create(body == null ? "" : Converter.toJson(body), JsonParam.JSON);
    }
}
