// Stand-in for RxHttp 2.8 (rxhttp.wrapper.param.AbstractBodyParam): a request with a body, reporting upload progress.
package rxhttp.wrapper.param;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import rxhttp.wrapper.callback.ProgressCallback;

public abstract class AbstractBodyParam<P extends AbstractBodyParam<P>> extends Param<P> {
    private ProgressCallback progressCallback;

    protected AbstractBodyParam(String url, String method) {
        super(url, method);
    }

    public P setProgressCallback(ProgressCallback callback) {
        progressCallback = callback;
        return self();
    }

    /** the body before progress is counted */
    protected abstract RequestBody createBody();

    @Override
    protected final RequestBody getRequestBody() {
        RequestBody body = createBody();
        ProgressCallback callback = progressCallback;
        return callback == null ? body : new ProgressBody(body, callback);
    }

    /** Counts the bytes written and reports each change of the percentage. */
    private static final class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final ProgressCallback callback;

        ProgressBody(RequestBody body, ProgressCallback callback) {
            this.body = body;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() { return body.contentType(); }

        @Override
        public long contentLength() throws IOException { return body.contentLength(); }

        /**
         * This stub counts every writeTo call, including a write into an in-memory Buffer, whereas
         * RxHttp writes straight into a Buffer sink and reports no progress for it.
         */
        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;
                int lastProgress = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    int progress = total > 0 ? (int) (written * 100 / total) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        callback.onProgress(progress, written, total);
                    }
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
