/*
 * Models a response envelope whose data object holds seven text fields, filled by fastjson through
 * JsonConverterFactory because the class extends BaseBean.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;

public class AdvDialogBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable so the parsed object can pass through Java serialization.
     */
    public static class DataBean implements Serializable {

        /**
         * Every field is a String, including amount and deadline, so no number or date parsing
         * happens here; any key missing from the JSON leaves its field null, and code that shows
         * these values must allow for that.
         */
        private String line1;
        private String line2;
        private String amount;
        private String useLimit;
        private String deadline;
        private String button1;
        private String button2;

        public String getLine1() {
            return line1;
        }

        public void setLine1(String line1) {
            this.line1 = line1;
        }

        public String getLine2() {
            return line2;
        }

        public void setLine2(String line2) {
            this.line2 = line2;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getUseLimit() {
            return useLimit;
        }

        public void setUseLimit(String useLimit) {
            this.useLimit = useLimit;
        }

        public String getDeadline() {
            return deadline;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
        }

        public String getButton1() {
            return button1;
        }

        public void setButton1(String button1) {
            this.button1 = button1;
        }

        public String getButton2() {
            return button2;
        }

        public void setButton2(String button2) {
            this.button2 = button2;
        }
    }
}
