// Stand-in for RxHttp 2.8 (rxhttp.wrapper.CallFactory): makes the OkHttp call of a request.
package rxhttp.wrapper;

import okhttp3.Call;

public interface CallFactory {
    Call newCall();
}
