package com.ixlelor.net.impl;

/**
 * Supplied by the host app: where NetworkManager sends its logs and error reports.
 */
public interface Logger2 {
    void debug(String tag, String message);

    void info(String tag, String message);

    void warn(String tag, String message);

    /**
     * report carries a numeric id and the reporting thread's id along with the text.
     */
    void report(int reportId, String message, int threadId);
}
