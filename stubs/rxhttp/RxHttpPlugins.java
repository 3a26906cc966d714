// Stand-in for RxHttp 2.8 (rxhttp.RxHttpPlugins): the OkHttpClient every request goes through, the debug log switch and
// the parameter-assembly hook (signing, common headers) run before each request.
package rxhttp;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.callback.Function;
import rxhttp.wrapper.param.Param;

public final class RxHttpPlugins {
    private static final RxHttpPlugins INSTANCE = new RxHttpPlugins();

    private OkHttpClient okClient;
    private boolean debug;
    private Function<? super Param<?>, ? extends Param<?>> onParamAssembly;

    private RxHttpPlugins() {}

    public static RxHttpPlugins init(OkHttpClient client) {
        INSTANCE.okClient = client;
        return INSTANCE;
    }

    public RxHttpPlugins setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public RxHttpPlugins setOnParamAssembly(Function<? super Param<?>, ? extends Param<?>> onParamAssembly) {
        this.onParamAssembly = onParamAssembly;
        return this;
    }

    /**
     * Given no client, this stub makes a plain OkHttpClient with OkHttp's defaults, whereas RxHttp
     * builds its own preconfigured default client.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (INSTANCE.okClient == null) INSTANCE.okClient = new OkHttpClient();
        return INSTANCE.okClient;
    }

    public static boolean isDebug() { return INSTANCE.debug; }

    public static Param<?> onParamAssembly(Param<?> param) {
        Function<? super Param<?>, ? extends Param<?>> hook = INSTANCE.onParamAssembly;
        return hook == null ? param : hook.apply(param);
    }
}
