package com.calrino.calrino.module.mine.view2;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.base.bean.BaseBean;

/**
 * <p>
 * 描述：修改昵称视图
 */
public interface NicknameView extends LoadView {

    // 处理修改昵称
    void dealUpdateNcikName(BaseBean baseBean);

}
