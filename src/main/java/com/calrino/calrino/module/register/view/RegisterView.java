/*
 * Callbacks that RegisterPresenter calls on the main thread with the SMS-code reply and the
 * registration result.
 */
package com.calrino.calrino.module.register.view;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.MsgCode;
import com.calrino.calrino.network.bean.UserData;

/**
 * Description: 注册登陆
 */
public interface RegisterView extends LoadView {
    void dealAuthCode(MsgCode msgCode);

    void dealRegister(UserData userData);
}
