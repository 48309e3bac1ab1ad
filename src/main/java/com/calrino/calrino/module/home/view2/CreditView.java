/*
 * Callbacks for instalment visibility, credit entry and user data. dealUserInfo matches the
 * AppStartupView signature, so one method serves a class that implements both.
 */
package com.calrino.calrino.module.home.view2;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.ShowCreditBean;
import com.calrino.calrino.network.bean.ShowInstalmentBean;
import com.calrino.calrino.network.bean.UserData;

public interface CreditView extends LoadView {

    void dealIsShowInstalment(ShowInstalmentBean result);

    void dealCreditEnter(ShowCreditBean result);
    void dealUserInfo(UserData result);
}
