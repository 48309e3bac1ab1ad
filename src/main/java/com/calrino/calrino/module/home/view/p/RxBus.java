package com.calrino.calrino.module.home.view.p;

class RxBus {

    private static RxBus instance;
    private k.s.d_2<Object, Object> subject = new k.s.c_2<>(k.s.b_2.F());

    private RxBus() {
    }

    private k.s.d_2<Object, Object> getSubject() {
        return subject;
    }

    static k.c_2<DownloadProgress> observeProgress() {
        RxBus.getInstance();
        return RxBus.getObservable()
                .p(DownloadProgress.class)
                .m(k.k.c.a_2.a());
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
        if (getInstance().getSubject().E()) {
            getInstance().getSubject().onNext(o);
        }
    }

    /**
     * 返回事件流
     */
    static k.c_2<Object> getObservable() {
        return RxBus.getInstance().getSubject();
    }
}
