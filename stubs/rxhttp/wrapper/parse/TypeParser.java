// Stand-in for RxHttp 2.8 (rxhttp.wrapper.parse.TypeParser): a parser that knows the type it parses to.
package rxhttp.wrapper.parse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeParser<T> implements Parser<T> {
    /** the type arguments: the type asked for, to put into a wrapper type such as HttpResult<T> */
    protected Type[] types;

    /** for subclasses that name T in their superclass, e.g. {@code new ResponseParser<User>() {}} */
    protected TypeParser() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("TypeParser needs a type: pass it to the constructor");
        }
        types = ((ParameterizedType) superclass).getActualTypeArguments();
    }

    protected TypeParser(Type type) {
        types = new Type[]{type};
    }

    public Type[] getTypes() { return types; }
}
