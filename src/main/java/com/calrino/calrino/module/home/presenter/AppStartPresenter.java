/*
 * Fires the app's startup requests (update check, two member-card popups, hot words, advert
 * dialog, user data and channel-invite binding) and hands each result to an AppStartupView. Each
 * public load method builds an Rx stream from the ApiClient, runs the request on the io scheduler,
 * switches delivery to the Android main thread, and registers the subscription through the
 * inherited addSubscription. The view comes from the shared RxPresenter base and must be an
 * AppStartupView, because every callback casts it to that type. The methods share only the client
 * and the view, so callers can invoke them in any order or together.
 */
package com.calrino.calrino.module.home.presenter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.module.home.view2.AppStartupView;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.AdvDialogBean;
import com.calrino.calrino.network.bean.HotWodrsBean;
import com.calrino.calrino.network.bean.MemberCardAdv;
import com.calrino.calrino.network.bean.UpdateData;
import com.calrino.calrino.network.bean.UserData;
import com.calrino.calrino.util.ValidationUtils;

public class AppStartPresenter extends RxPresenter implements Presenter {
    /**
     * The one API client every load method reads; the constructor sets it and nothing here
     * reassigns it.
     */
    private ApiClient apiService;

    public AppStartPresenter(ApiClient apiService) {
        this.apiService = apiService;
    }

    /**
     * Passes each emitted UpdateData to dealNewVersion and calls complete() when the stream ends
     * normally. Rx ends a stream with either onCompleted or onError, never both, so a failed
     * update check reaches showError and complete() is not called.
     */
    public void loadNewVersion() {
        addSubscription(apiService.checkUpdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UpdateData>() {
                    @Override
                    public void onNext(UpdateData updateData) {
                        // A result that arrives while no view is attached is dropped rather than
                        // cast and delivered.
                        if (view != null) {
                            ((AppStartupView)view).dealNewVersion(updateData);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        ((AppStartupView)view).complete();
                    }

                    @Override
                    public void onError(Throwable th) {
                        // Errors go to showError with a fixed label naming the request, so the
                        // view can tell which startup call failed.
                        if (ValidationUtils.isNotNull(view)) {
                            ((AppStartupView)view).showError("版本更新",th);
                        }
                    }
        }));
    }
    /**
     * Calls getMemberCardAdvList rather than getMemberCardAdv. The reply has the same
     * MemberCardAdv type that loadActivityPopup receives, but it goes to dealTrialActivityPopup,
     * so the view gets the two results through separate methods.
     */
    public void loadTrialActivityPopup() {
        addSubscription(apiService.getMemberCardAdvList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MemberCardAdv>() {
                    @Override
                    public void onNext(MemberCardAdv memberCardAdv) {
                        if (view != null) {
                            ((AppStartupView) view).dealTrialActivityPopup(memberCardAdv);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        ((AppStartupView)view).complete();
                    }

                    @Override
                    public void onError(Throwable th) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((AppStartupView)view).showError("会员试用信息弹窗:",th);
                        }
                    }
                }));
    }
    /**
     * Fetches hot words for dealHotWords; complete() follows a normal end, as it does in most
     * loads here.
     */
    public void loadHotWords() {
        addSubscription(apiService.getHotWords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HotWodrsBean>() {
                    @Override
                    public void onNext(HotWodrsBean hotWodrsBean) {
                        if (view != null) {
                            ((AppStartupView) view).dealHotWords(hotWodrsBean);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        ((AppStartupView)view).complete();
                    }

                    @Override
                    public void onError(Throwable th) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((AppStartupView)view).showError("HotWords:",th);
                        }
                    }
                }));
    }
    /**
     * Single-advert counterpart of loadTrialActivityPopup; it shares that method's bean type and
     * delivers to dealActivityPopup.
     */
    public void loadActivityPopup() {
        addSubscription(apiService.getMemberCardAdv()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MemberCardAdv>() {
                    @Override
                    public void onNext(MemberCardAdv memberCardAdv) {
                        if (view != null) {
                            ((AppStartupView) view).dealActivityPopup(memberCardAdv);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        ((AppStartupView)view).complete();
                    }

                    @Override
                    public void onError(Throwable th) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((AppStartupView)view).showError("会员信息弹窗:",th);
                        }
                    }
                }));
    }
    /**
     * Requests the advert dialog data and passes it to dealNewerWelfareInfo; its error label is
     * the same text that loadActivityPopup uses.
     */
    public void loadNewerWelfare() {
        addSubscription(apiService.getAdvDialog()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AdvDialogBean>() {
                    @Override
                    public void onNext(AdvDialogBean advDialogBean) {
                        if (view != null) {
                            ((AppStartupView) view).dealNewerWelfareInfo(advDialogBean);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        ((AppStartupView)view).complete();
                    }

                    @Override
                    public void onError(Throwable th) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((AppStartupView)view).showError("会员信息弹窗:",th);
                        }
                    }
                }));
    }

    /**
     * Fetches the current user's data for dealUserInfo. Unlike the other loads in this class, its
     * onCompleted is empty, so this request never triggers complete() on the view.
     */
    public void loadUserInfo(){
        addSubscription(apiService.getUserData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserData>() {
                    @Override
                    public void onNext(UserData bean) {
                        if (view != null) {
                            ((AppStartupView)view).dealUserInfo(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable th) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((AppStartupView)view).showError("查询用户信息",th);
                        }
                    }
                }));
    }

    /**
     * Passes channelId unchanged to bindChannelInvite, with no null or empty check here, and hands
     * the server's BaseBean reply to dealAppChannelInvitePartner.
     */
    public void loadChannelInvitePartner(String channelId) {
        addSubscription(apiService.bindChannelInvite(channelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (view != null) {
                            ((AppStartupView)view).dealAppChannelInvitePartner(baseBean);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        ((AppStartupView)view).complete();
                    }

                    @Override
                    public void onError(Throwable th) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((AppStartupView)view).showError("首页app启动时调用:",th);
                        }
                    }
                }));
    }
}
