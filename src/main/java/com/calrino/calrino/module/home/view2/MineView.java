/*
 * Callbacks for a personal page receiving order counts, member info, contact data, unread
 * messages, a message badge and partner data. dealUnreadMessage and showMessageBadge both take a
 * OneDataStringBean, so implementers tell them apart only by which one is called.
 */
package com.calrino.calrino.module.home.view2;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.ContactUsData;
import com.calrino.calrino.network.bean.MemberBaseInfo;
import com.calrino.calrino.network.bean.MinePagePartnerData;
import com.calrino.calrino.network.bean.OneDataStringBean;
import com.calrino.calrino.network.bean.OrderNumBean;

public interface MineView extends LoadView {

    void showOrderNum(OrderNumBean result);

    void showMemberInfo(MemberBaseInfo result);

    void showContactUs(ContactUsData result);

    void dealUnreadMessage(OneDataStringBean result);

    void showMessageBadge(OneDataStringBean result);

    void showPartnerData(MinePagePartnerData result);
}
