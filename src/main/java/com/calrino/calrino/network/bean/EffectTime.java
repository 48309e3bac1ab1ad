/*
 * Carries a response whose data holds a value named second as a string and two amounts,
 * deductionAccountBalance and surplusAmount, as doubles; the two amounts do not appear in the
 * sample above.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;

public class EffectTime extends BaseBean {


    /**
     * errorMsg : string
     * resultFlag : true
     * data : {"second":"string"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is an inner, non-static class, so constructing one directly needs an enclosing
     * instance, as in effectTime.new DataBean().
     */
    public class DataBean implements Serializable {
        /**
         * second : string
         */

        private String second;
        /**
         * Both amounts default to 0.0 when unset, and as doubles they can carry binary rounding
         * error, for example 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double deductionAccountBalance;
        private double surplusAmount;

        public double getDeductionAccountBalance() {
            return deductionAccountBalance;
        }

        public String getSecond() {
            return second;
        }

        public double getSurplusAmount() {
            return surplusAmount;
        }

        public void setDeductionAccountBalance(double deductionAccountBalance) {
            this.deductionAccountBalance = deductionAccountBalance;
        }

        public void setSecond(String second) {
            this.second = second;
        }

        public void setSurplusAmount(double surplusAmount) {
            this.surplusAmount = surplusAmount;
        }
    }
}
