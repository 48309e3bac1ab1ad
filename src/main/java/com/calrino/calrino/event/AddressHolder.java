/*
 * Wraps one address list entry in a public field set on construction.
 */
package com.calrino.calrino.event;

import com.calrino.calrino.network.bean.Address;

public class AddressHolder {
    public Address.DataBean.ListBean address;

    public AddressHolder(Address.DataBean.ListBean address) {
        this.address = address;
    }
}
