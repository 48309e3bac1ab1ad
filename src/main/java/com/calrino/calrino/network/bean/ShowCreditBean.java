/*
 * Response saying whether credit should be shown, wrapped in a one-field data object.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;

public class ShowCreditBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * A primitive, so it reads false when the data object exists but the value was never set.
         */
        private boolean showCredit;

        public boolean getShowCredit() {
            return showCredit;
        }

        public void setShowCredit(boolean showCredit) {
            this.showCredit = showCredit;
        }
    }
}
