package com.calrino.calrino.module.mine.contract;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.base.bean.BaseBean;

/**
 * 评价
 */
public interface CommentOrderCallback extends LoadView {
	/**
	 * 评价结果
	 */
	void dealCommentOrder(BaseBean bean);
}
