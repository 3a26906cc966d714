// Stand-in for RxHttp 2.8 (rxhttp.wrapper.utils.Converter): turns a response body into objects with Gson, and objects into JSON.
package rxhttp.wrapper.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

public final class Converter {
    private static final Gson GSON = new GsonBuilder()
        .registerTypeAdapter(String.class, new JsonTextAdapter())
        .create();

    private Converter() {}

    /** The body as rawType<types...>, e.g. HttpResult<User>. */
    public static <R> R convertTo(Response response, KClass<?> rawType, Type... types) throws IOException {
        Class<?> raw = JvmClassMappingKt.getJavaClass(rawType);
        // a Kotlin Boolean or Int comes as its primitive class, which a type argument can't be: its box stands for it
        Type[] args = types.clone();
        for (int i = 0; i < args.length; i++) if (args[i] instanceof Class) args[i] = com.google.gson.internal.Primitives.wrap((Class<?>) args[i]);
        Type type = types.length == 0 ? raw : TypeToken.getParameterized(raw, args).getType();
        return convert(response, type);
    }

    /** The body as type; a String is the body itself. Throws for an HTTP error status or an empty body. */
    @SuppressWarnings("unchecked")
    public static <T> T convert(Response response, Type type) throws IOException {
        if (!response.isSuccessful()) throw new HttpStatusCodeException(response);
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        T result = type == String.class ? (T) text : GSON.fromJson(text, type);
        if (result == null) {
            throw new ParseException(String.valueOf(response.code()), "empty response body", response);
        }
        return result;
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    /** Reads a String field from any JSON value: an object or array becomes its JSON text. */
    private static final class JsonTextAdapter extends TypeAdapter<String> {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            switch (token) {
                case NULL:
                    in.nextNull();
                    return null;
                case BOOLEAN:
                    return String.valueOf(in.nextBoolean());
                case STRING:
                case NUMBER:
                    return in.nextString();
                default:
                    return JsonParser.parseReader(in).toString();
            }
        }
    }
}
