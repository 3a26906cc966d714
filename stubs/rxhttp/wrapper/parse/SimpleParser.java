// Stand-in for RxHttp 2.8 (rxhttp.wrapper.parse.SimpleParser): reads the whole body as the given type.
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import rxhttp.wrapper.utils.Converter;

public class SimpleParser<T> extends TypeParser<T> {
    protected SimpleParser() { super(); }

    public SimpleParser(Type type) { super(type); }

    @Override
    public T onParse(Response response) throws IOException {
        return Converter.convert(response, types[0]);
    }
}
