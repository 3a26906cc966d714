// Stand-in for the class that rxhttp-compiler generates for RxHttp 2.8 (rxhttp.wrapper.param.RxHttpBodyParam):
// builder of a request whose body is one object.
package rxhttp.wrapper.param;

public class RxHttpBodyParam extends RxHttpAbstractBodyParam<BodyParam, RxHttpBodyParam> {
    public RxHttpBodyParam(BodyParam param) {
        super(param);
    }

    public RxHttpBodyParam setBody(Object body) {
        param.setBody(body);
        return this;
    }
}
