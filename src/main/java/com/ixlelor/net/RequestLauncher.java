/*
 * Submits ApiRequest instances to TaskExecutor, each wrapped in a RequestRunnable.
 */
package com.ixlelor.net;

import com.ixlelor.net.bean.BaseRequest;
import com.ixlelor.net.bean.ResponseBean;
import com.ixlelor.net.core.RequestRunnable;

public class RequestLauncher {
    public static void execute(ApiRequest request) {
        TaskExecutor.execute(new RequestRunnable(request));
    }

    /**
     * Builds the request with an explicit bean class, so no subclass is needed for the type
     * lookup.
     */
    public static <T extends ResponseBean> void executeWithCallback(ResponseCallback<T> callback, BaseRequest baseRequest, Class<T> dataClass) {
        ApiRequest<T> request = new ApiRequest<>(callback, baseRequest, dataClass);
        TaskExecutor.execute(new RequestRunnable(request));
    }
}
