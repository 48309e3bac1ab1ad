/*
 * Holds a freight response whose data gives start and end addresses, a string named kilo, and the
 * fee as the double feightFee, spelled as in the sample.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;

public class Freight extends BaseBean {


    /**
     * errorMsg : string
     * resultFlag : true
     * data : {"endAddress":"string","feightFee":0,"kilo":"string","startAddress":"string"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Inner, non-static class, so a new DataBean needs an enclosing Freight, written freight.new
     * DataBean().
     */
    public class DataBean implements Serializable {
        /**
         * endAddress : string
         * feightFee : 0
         * kilo : string
         * startAddress : string
         */

        private String endAddress;
        /**
         * Defaults to 0.0, so a missing fee cannot be told from a zero fee; format it before
         * display, since a double such as 12.1 is not stored exactly.
         */
        private double feightFee;
        private String kilo;
        private String startAddress;

        public String getEndAddress() {
            return endAddress;
        }

        public double getFeightFee() {
            return feightFee;
        }

        public String getKilo() {
            return kilo;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public void setFeightFee(double feightFee) {
            this.feightFee = feightFee;
        }

        public void setKilo(String kilo) {
            this.kilo = kilo;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }
    }
}
