package com.calrino.calrino.module.mine.view2;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.network.bean.MsgCode;

/**
 * <p>
 * 描述：修改密码（手机号）视图
 */
public interface ModifyPasswordView extends LoadView {


    // 处理获取验证码
    void dealMsgCode(MsgCode msgCode);

    // 处理修改密码
    void dealModifyPassword(BaseBean baseBean);

}
