/*
 * Serializable pair of startValue and endValue kept as strings. Nothing checks that they parse as
 * numbers or that start is not above end.
 */
package com.calrino.calrino.network.bean;

import java.io.Serializable;

public class SearchPriceCondition implements Serializable {
    private String endValue;
    private String startValue;

    public String getEndValue() {
        return endValue;
    }

    public String getStartValue() {
        return startValue;
    }

    public void setEndValue(String endValue) {
        this.endValue = endValue;
    }

    public void setStartValue(String startValue) {
        this.startValue = startValue;
    }
}
