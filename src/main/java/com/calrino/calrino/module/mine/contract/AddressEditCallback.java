package com.calrino.calrino.module.mine.contract;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.base.bean.BaseBean;

/**
 * 编辑地址回调
 */
public interface AddressEditCallback extends LoadView {
	/**
	 * 添加地址
	 */
	void dealAddAddress(BaseBean baseBean);

	/**
	 * 修改地址
	 */
	void dealUpdateAddress(BaseBean baseBean);

	/**
	 * 删除地址
	 */
	void dealDeleteAddress(BaseBean baseBean);
}
