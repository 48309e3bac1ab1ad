/*
 * Process-wide event bus over a serialized PublishSubject. post pushes any object, and
 * observeProgress filters the stream down to DownloadProgress events delivered on the main thread.
 */
package com.calrino.calrino.module.home.view.p;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

class RxBus {

    private static RxBus instance;
    /**
     * Serialized so that posts from the reading thread and from the delayed I/O thread are not
     * delivered concurrently.
     */
    private Subject<Object, Object> subject = new SerializedSubject<>(PublishSubject.create());

    private RxBus() {
    }

    private Subject<Object, Object> getSubject() {
        return subject;
    }

    static Observable<DownloadProgress> observeProgress() {
        RxBus.getInstance();
        return RxBus.getObservable()
                .ofType(DownloadProgress.class)
                .observeOn(AndroidSchedulers.mainThread());
    }

    static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }
    /**
     * 发送事件
     */
    static void post(Object o) {
        // With no subscriber the event is dropped, and PublishSubject never replays, so a late
        // subscriber misses earlier events.
        if (getInstance().getSubject().hasObservers()) {
            getInstance().getSubject().onNext(o);
        }
    }

    /**
     * 返回事件流
     */
    static Observable<Object> getObservable() {
        return RxBus.getInstance().getSubject();
    }
}
