/*
 * Wraps an OkHttp response body so that reading it posts DownloadProgress events to RxBus. Type
 * and length come from the wrapped body. The wrapped source is built once and cached, so every
 * reader shares one byte counter.
 */
package com.calrino.calrino.module.home.view.p;

import okio.Buffer;
import okio.BufferedSource;
import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

class ProgressResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private BufferedSource bufferedSource;
    public ProgressResponseBody(ResponseBody responseBody) {
        this.responseBody = responseBody;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            private long totalRead = 0;
            private long lastUpdate = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                // At end of stream read returns -1, which adds nothing to the count.
                totalRead += (read == -1 ? 0 : read);

                //不能过频繁
                if (System.currentTimeMillis() - lastUpdate > 500) {
                    // Regular update, posted at most once per 500 ms since the last one.
                    RxBus.post(new DownloadProgress(contentLength(), totalRead));
                    lastUpdate = System.currentTimeMillis();
                } else if (totalRead == contentLength()) {
                    // The end was reached within 500 ms of the last post, so the final event is
                    // delayed by 500 ms on an I/O thread and listeners still see total equal to
                    // current. For example, with 1000 bytes, a post at 0 ms and the end at 200 ms,
                    // the final post comes near 700 ms.
                    Observable.just(totalRead).delay(500, TimeUnit.MILLISECONDS, Schedulers.io()).subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            RxBus.post(new DownloadProgress(contentLength(), totalRead));
                        }
                    });
                }
                return read;
            }
        };
    }
}
