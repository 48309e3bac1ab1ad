/*
 * Callbacks a startup screen implements to receive user data, a channel partner invite result,
 * newcomer welfare, update data, activity and trial popups, and hot words. Any implementer must
 * also provide the members of LoadView, which this interface extends.
 */
package com.calrino.calrino.module.home.view2;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.network.bean.AdvDialogBean;
import com.calrino.calrino.network.bean.HotWodrsBean;
import com.calrino.calrino.network.bean.MemberCardAdv;
import com.calrino.calrino.network.bean.UpdateData;
import com.calrino.calrino.network.bean.UserData;

public interface AppStartupView extends LoadView {

    void dealUserInfo(UserData result);

    void dealAppChannelInvitePartner(BaseBean result);

    void dealNewerWelfareInfo(AdvDialogBean result);

    void dealNewVersion(UpdateData result);

    void dealActivityPopup(MemberCardAdv result);

    void dealHotWords(HotWodrsBean result);

    void dealTrialActivityPopup(MemberCardAdv mMemberCardAdv);
}
