package com.calrino.calrino.module.mine.view2;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.network.bean.MsgCode;

/**
 * <p>
 * 描述：注销账户视图
 */
public interface UnregisterView extends LoadView {

    // 处理验证码
    void dealAuthCode(MsgCode authCode);

    // 处理账号注销
    void dealUnRegisterAccount(BaseBean baseBean);

}
