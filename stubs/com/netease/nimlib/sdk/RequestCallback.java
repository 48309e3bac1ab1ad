// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), whose only class used here is this callback of an
// asynchronous request (the Qiyu customer service stand-in answers through it).
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {

    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
