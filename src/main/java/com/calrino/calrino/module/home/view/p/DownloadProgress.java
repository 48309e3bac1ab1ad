/*
 * Immutable snapshot of a download: the total expected bytes and the bytes read so far;
 * isUnfinished stays true until the two are equal.
 */
package com.calrino.calrino.module.home.view.p;

public class DownloadProgress {

    private long total;
    private long current;

    public DownloadProgress(long total, long current) {
        this.total = total;
        this.current = current;
    }

    public long getCurrent() {
        return current;
    }

    public long getTotal() {
        return total;
    }

    public boolean isUnfinished() {
        return total != current;
    }

}
