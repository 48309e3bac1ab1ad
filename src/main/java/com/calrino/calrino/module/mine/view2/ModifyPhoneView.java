package com.calrino.calrino.module.mine.view2;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.network.bean.MsgCode;

/**
 * <p>
 * 描述：修改手机号视图
 */
public interface ModifyPhoneView extends LoadView {

    // 处理验证码/获取验证码
    void dealMsgCode(MsgCode msgCode);

    // 处理校验原手机号验证码
    void dealCheckMsgCode(BaseBean baseBean);

    // 处理修改手机号
    void dealModifyPhone(BaseBean baseBean);

}
