package com.calrino.calrino.event;

/**
 * Event carrying the instalment choice: the pay channel id, its pay type key and the number of
 * periods.
 */
public class PeriodSelectEvent {
    public int periodId;
    public String payType;
    /**
     * periods is the instalment count. periodId identifies the pay channel.
     */
    public int periods;

    public PeriodSelectEvent(int periodId, String payType, int periods) {
        this.periodId = periodId;
        this.payType = payType;
        this.periods = periods;
    }
}
