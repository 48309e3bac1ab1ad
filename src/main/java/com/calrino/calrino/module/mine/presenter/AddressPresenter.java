/*
 * Sends address create, delete and update requests through ApiClient and passes each server reply
 * to the attached view, cast to AddressEditCallback. Each call runs the request on the RxJava io
 * scheduler, delivers the result on the Android main thread and registers the subscription with
 * addSubscription. A reply or error that arrives while view is null is dropped. Failures go to
 * showError with a label naming the operation.
 */
package com.calrino.calrino.module.mine.presenter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.module.mine.contract.AddressEditCallback;
import com.calrino.calrino.network.api.ApiClient;

public class AddressPresenter extends RxPresenter implements Presenter {

    /**
     * Set by the constructor, which AddressPresenterFactory calls with an ApiClient taken from its
     * provider.
     */
    private ApiClient apiService;

    public AddressPresenter(ApiClient api) {
        this.apiService=api;
    }

    /**
      * @Description 新增地址
     */
    public void addAddress(String receiver,String phone,
                           boolean isDefault, String provinceCode,
                           String cityCode,int districtId,
                           String address,String addressCode){
        // isDefault is a boolean here but an int in updateAddress, so callers must pass the form
        // that each ApiClient method takes.
        this.addSubscription(apiService.saveAddress(receiver,phone,isDefault,provinceCode,
                cityCode, districtId,address,addressCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The null check skips delivery when no view is attached, instead of
                        // calling into it.
                        if (view!=null){
                            ((AddressEditCallback)view).dealAddAddress(baseBean);
                        }
                    }

                    // Errors reach the view through showError, labelled 新增地址 for adding an
                    // address.
                    @Override
                    public void onError(Throwable e) {
                        if (view!=null){
                            ((AddressEditCallback)view).showError("新增地址",e);
                        }
                    }

                    // Completion is not reported; the view learns the outcome only from onNext or
                    // onError.
                    @Override
                    public void onCompleted() {

                    }
                }));
    }
    /**
      * @Description 删除地址
      */
    public void deleteAddress(String addressId){
        // Only the id is sent; the reply goes to dealDeleteAddress, and errors get the label 删除地址.
        this.addSubscription(apiService.deleteAddress(addressId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (view!=null){
                            ((AddressEditCallback)view).dealDeleteAddress(baseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view!=null){
                            ((AddressEditCallback)view).showError("删除地址",e);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
      * @Description 更新地址
      * @param addressId  更新需要带上被更新的id
     * @param receiver  收货人
     * @param phone         手机号
     * @param isDefault    默认
     * @param provinceCode  省编号
     * @param cityCode      市编号
     * @param districtId   区/县编号
     * @param address       收货地址
     * @param addressCode   邮编
      */
    public void updateAddress(String addressId,String receiver,String phone,
                              int isDefault,String provinceCode,
                              String cityCode,int districtId,String address,
                              String addressCode){
        // Takes the same fields as addAddress, with addressId first to identify the record being
        // updated; the reply goes to dealUpdateAddress.
        this.addSubscription(apiService.updateAddress(addressId,receiver,phone,isDefault,provinceCode,
                cityCode,districtId,address,addressCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        if (view!=null){
                            ((AddressEditCallback)view).dealUpdateAddress(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view!=null){
                            ((AddressEditCallback)view).showError("更新地址",e);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }
}
