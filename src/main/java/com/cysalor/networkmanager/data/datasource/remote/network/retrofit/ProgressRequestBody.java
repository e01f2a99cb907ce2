/*
 * Passes the content type and length through from the wrapped body. In writeTo it routes the
 * body's bytes through a counting sink, which calls the listener after each chunk reaches the real
 * sink.
 */
package com.cysalor.networkmanager.data.datasource.remote.network.retrofit;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Wraps a request body and reports how many of its bytes have been written.
 */
public class ProgressRequestBody extends RequestBody {
    public interface ProgressListener {
        void onProgress(long current, long total);
    }

    private final RequestBody delegate;
    private final ProgressListener listener;

    public ProgressRequestBody(RequestBody delegate, ProgressListener listener) {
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
        // Read once per write; a body of unknown length gives -1, which is then passed as total on
        // every call.
        long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // Bytes are counted only after the write succeeds, so chunks of 8192 and 1808
                // bytes report 8192 and then 10000 of 10000.
                super.write(source, byteCount);
                written += byteCount;
                listener.onProgress(written, total);
            }
        });
        delegate.writeTo(counting);
        // Without this flush, bytes still held in the counting buffer would neither reach the sink
        // nor be reported.
        counting.flush();
    }
}
