package com.calrino.calrino.module.mine.view2;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.UpdateData;
import com.calrino.calrino.network.bean.UserHeadImage;

/**
 * <p>
 * 描述：修改头像视图
 */
public interface UserInfoView extends LoadView {

    // 处理新版本
    void dealNewVersion(UpdateData updateData);

    // 处理头像url
    void dealUserHeadUrl(UserHeadImage userHeadImage);

    // 处理头像
    void dealUserHead(UserHeadImage userHeadImage);

}
