package com.calrino.calrino.module.mine.contract;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.InviteListBean;
import com.calrino.calrino.network.bean.InviteListCountBean;

/**
 * 邀请好友回调
 */
public interface InviteCallback extends LoadView{
	/**
	 * 获取邀请好友数量
	 */
	void dealInviteListCount(InviteListCountBean bean);

	/**
	 * 获取已邀好友列表
	 */
	void dealInviteList(InviteListBean bean);
}
