// Stand-in for the class that rxhttp-compiler generates for RxHttp 2.8 (rxhttp.wrapper.param.RxHttpNoBodyParam):
// builder of a request without a body; parameters go into the query.
package rxhttp.wrapper.param;

import java.util.Map;

public class RxHttpNoBodyParam extends RxHttp<NoBodyParam, RxHttpNoBodyParam> {
    public RxHttpNoBodyParam(NoBodyParam param) {
        super(param);
    }

    public RxHttpNoBodyParam add(String key, Object value) {
        param.add(key, value);
        return this;
    }

    public RxHttpNoBodyParam addAll(Map<String, ?> map) {
        param.addAll(map);
        return this;
    }
}
