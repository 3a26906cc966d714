// Stand-in for RxHttp 2.8 (rxhttp.wrapper.BodyParamFactory): a request with a body, whose upload progress can be watched.
package rxhttp.wrapper;

import rxhttp.wrapper.param.AbstractBodyParam;

public interface BodyParamFactory extends CallFactory {
    AbstractBodyParam<?> getParam();
}
