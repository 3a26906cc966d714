// Stand-in for RxHttp 2.8 (rxhttp.wrapper.exception.ParseException): a response body that could not be read as the asked type.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class ParseException extends IOException {
    private final String errorCode;
    private final String requestUrl;

    public ParseException(String errorCode, String message, Response response) {
        super(message);
        this.errorCode = errorCode;
        this.requestUrl = response == null ? "" : response.request().url().toString();
    }

    public String getErrorCode() { return errorCode; }

    public String getRequestUrl() { return requestUrl; }
}
