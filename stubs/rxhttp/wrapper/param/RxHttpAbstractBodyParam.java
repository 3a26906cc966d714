// Stand-in for the class that rxhttp-compiler generates for RxHttp 2.8 (rxhttp.wrapper.param.RxHttpAbstractBodyParam):
// base of the builders of requests with a body.
package rxhttp.wrapper.param;

import rxhttp.wrapper.BodyParamFactory;

public class RxHttpAbstractBodyParam<P extends AbstractBodyParam<P>, R extends RxHttpAbstractBodyParam<P, R>>
    extends RxHttp<P, R> implements BodyParamFactory {

    protected RxHttpAbstractBodyParam(P param) {
        super(param);
    }

    @Override
    public P getParam() { return param; }
}
