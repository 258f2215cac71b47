/*
 * OkHttp interceptor that swaps a request's body for a wrapper whose writeTo counts the bytes
 * passing into the network sink and reports whole percentages to the listener. The wrapper keeps
 * the original content type and length, so headers stay the same. Progress is sent only when the
 * percentage changes and only when the length is known.
 */
package com.cyviro.baselibrary.net.file;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps each request body so that the bytes written are reported to the upload listener as a
 * percentage of the body's length.
 */
public class UpLoadProgressInterceptor implements Interceptor {
    private final UploadListener uploadListener;

    public UpLoadProgressInterceptor(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Bodiless requests such as GET, or a missing listener, pass through untouched.
        if (request.body() == null || uploadListener == null) {
            return chain.proceed(request);
        }
        Request progressRequest = request.newBuilder()
                .method(request.method(), new ProgressRequestBody(request.body(), uploadListener))
                .build();
        return chain.proceed(progressRequest);
    }

    private static final class ProgressRequestBody extends RequestBody {
        private final RequestBody delegate;
        private final UploadListener listener;

        ProgressRequestBody(RequestBody delegate, UploadListener listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // contentLength is -1 when unknown, and then no progress is reported at all.
            final long total = contentLength();
            Sink countingSink = new ForwardingSink(sink) {
                private long written;
                // Starts at -1 so the first write always reports, even at 0 percent.
                private int lastProgress = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    if (total > 0) {
                        // Integer percent of bytes so far, e.g. 30,000 of 120,000 bytes gives 25;
                        // multiplying before dividing keeps small fractions from truncating to 0.
                        int progress = (int) (written * 100 / total);
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            listener.onRequestProgress(progress);
                        }
                    }
                }
            };
            // The body writes into a buffer over the counting sink, so counts arrive in buffered
            // chunks, and the flush pushes the last chunk through so progress can reach 100; each
            // writeTo call makes a fresh sink, so a second write counts from zero.
            BufferedSink bufferedSink = Okio.buffer(countingSink);
            delegate.writeTo(bufferedSink);
            bufferedSink.flush();
        }
    }
}
