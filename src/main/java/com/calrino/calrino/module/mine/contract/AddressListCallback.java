package com.calrino.calrino.module.mine.contract;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.Address;

/**
 * 地址管理列表回调
 */
public interface AddressListCallback extends LoadView {
	/**
	 * 地址列表
	 */
	void dealAddressList(Address address);
}
