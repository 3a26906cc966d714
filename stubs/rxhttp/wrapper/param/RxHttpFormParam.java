// Stand-in for the class that rxhttp-compiler generates for RxHttp 2.8 (rxhttp.wrapper.param.RxHttpFormParam):
// builder of a form (or multipart) request.
package rxhttp.wrapper.param;

import java.io.File;
import java.util.Map;

public class RxHttpFormParam extends RxHttpAbstractBodyParam<FormParam, RxHttpFormParam> {
    public RxHttpFormParam(FormParam param) {
        super(param);
    }

    public RxHttpFormParam add(String key, Object value) {
        param.add(key, value);
        return this;
    }

    public RxHttpFormParam addAll(Map<String, ?> map) {
        param.addAll(map);
        return this;
    }

    public RxHttpFormParam addFile(String key, File file) {
        param.addFile(key, file);
        return this;
    }

    public RxHttpFormParam setMultiForm() {
        param.setMultiForm();
        return this;
    }
}
