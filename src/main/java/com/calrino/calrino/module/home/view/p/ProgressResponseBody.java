package com.calrino.calrino.module.home.view.p;

import h.h_2;
import h.l;
import h.s;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

class ProgressResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private h.e_2 bufferedSource;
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
    public h.e_2 source() {
        if (bufferedSource == null) {
            bufferedSource = l.d(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private s wrapSource(s source) {
        return new h_2(source) {
            private long totalRead = 0;
            private long lastUpdate = 0;

            @Override
            public long read(h.c_2 sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                totalRead += (read == -1 ? 0 : read);

                //不能过频繁
                if (System.currentTimeMillis() - lastUpdate > 500) {
                    RxBus.post(new DownloadProgress(contentLength(), totalRead));
                    lastUpdate = System.currentTimeMillis();
                } else if (totalRead == contentLength()) {
                    k.c_2.j(totalRead).g(500, TimeUnit.MILLISECONDS, k.r.a_2.b()).x(new k.m.b_2<Long>() {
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
