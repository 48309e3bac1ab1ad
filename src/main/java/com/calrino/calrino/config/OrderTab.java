/*
 * Order-list tabs, each pairing a numeric code with a label; codes run from 0 to 7 in declaration
 * order.
 */
package com.calrino.calrino.config;

/**
 * @类描述：订单的标签状态类别
 */
public enum OrderTab {
    ALL(0, "全部"),
    PAY(1, "待付款"),
    DELIVER_GOODS(2, "待发货"),
    DELAY_DELIVER_GOODS(3, "延时发货"),
    RECEIVE_GOODS(4, "待收货"),
    EVALUATE(5, "待评价"),
    COMPLETE(6, "已完成"),
    CANCEL(7, "已取消"),
    ;

    private int code;
    private String label;

    OrderTab(int code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Scans values() in order; an unknown code such as 8 throws RuntimeException instead of
     * returning null.
     */
    public static OrderTab fromCode(int code) {
        for (OrderTab item : OrderTab.values()) {
            if (item.getCode() == code) {
                return item;
            }
        }
        throw new RuntimeException("没有找到对应的枚举");
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
