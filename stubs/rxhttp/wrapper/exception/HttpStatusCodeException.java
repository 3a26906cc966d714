// Stand-in for RxHttp 2.8 (rxhttp.wrapper.exception.HttpStatusCodeException): an HTTP status outside 200-299.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

/**
 * This stub keeps no response body text, unlike RxHttp's getResult().
 */
public class HttpStatusCodeException extends IOException {
    private final int statusCode;
    private final String requestUrl;

    public HttpStatusCodeException(Response response) {
        super(response.code() + " " + response.message());
        this.statusCode = response.code();
        this.requestUrl = response.request().url().toString();
    }

    public int getStatusCode() { return statusCode; }

    public String getRequestUrl() { return requestUrl; }
}
