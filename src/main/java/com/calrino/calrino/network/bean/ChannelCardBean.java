/*
 * Models a response whose data holds three int counters, blackNum, platinumNum and redNum, read
 * and written through plain getters and setters.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

public class ChannelCardBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Primitive ints read 0 when never set, so a missing count and a real zero cannot be told
         * apart here.
         */
        private int blackNum;
        private int platinumNum;
        private int redNum;

        public int getBlackNum() {
            return blackNum;
        }

        public void setBlackNum(int blackNum) {
            this.blackNum = blackNum;
        }

        public int getPlatinumNum() {
            return platinumNum;
        }

        public void setPlatinumNum(int platinumNum) {
            this.platinumNum = platinumNum;
        }

        public int getRedNum() {
            return redNum;
        }

        public void setRedNum(int redNum) {
            this.redNum = redNum;
        }
    }
}
