/*
 * Models a response whose data combines three parts: a ChannelLevelVOBean with current and next
 * level names and paired progress counters, a highestLevel flag, and a SettlementBean with four
 * amounts kept as text. Every class is a plain holder with getters and setters and no logic, so
 * comparing progress or parsing amounts happens in the code that reads them.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

public class ChannelUserBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private ChannelLevelVOBean channelLevelVO;

        /**
         * A primitive boolean, so it reads false when never set.
         */
        private boolean highestLevel;
        /**
         * DataBean.getSettlement() returns this SettlementBean, while
         * SettlementBean.getSettlement() returns one of its String fields; the shared name means
         * different types at each level.
         */
        private SettlementBean settlement;

        public ChannelLevelVOBean getChannelLevelVO() {
            return channelLevelVO;
        }

        public void setChannelLevelVO(ChannelLevelVOBean channelLevelVO) {
            this.channelLevelVO = channelLevelVO;
        }

        public boolean isHighestLevel() {
            return highestLevel;
        }

        public void setHighestLevel(boolean highestLevel) {
            this.highestLevel = highestLevel;
        }

        public SettlementBean getSettlement() {
            return settlement;
        }

        public void setSettlement(SettlementBean settlement) {
            this.settlement = settlement;
        }

        /**
         * promotionNum pairs with needPromotionNum, and sellAmount pairs with needSellAmount.
         * Nothing here compares or subtracts them, so any relation between each pair is worked out
         * by callers.
         */
        public static class ChannelLevelVOBean {

            private String currentLevel;
            private String nextLevel;
            private int promotionNum;
            private int needPromotionNum;
            /**
             * These ints default to 0 and stay within int range, while SettlementBean keeps its
             * amounts as String, so the two sets of figures arrive in different forms.
             */
            private int sellAmount;
            private int needSellAmount;

            public String getCurrentLevel() {
                return currentLevel;
            }

            public void setCurrentLevel(String currentLevel) {
                this.currentLevel = currentLevel;
            }

            public String getNextLevel() {
                return nextLevel;
            }

            public void setNextLevel(String nextLevel) {
                this.nextLevel = nextLevel;
            }

            public int getPromotionNum() {
                return promotionNum;
            }

            public void setPromotionNum(int promotionNum) {
                this.promotionNum = promotionNum;
            }

            public int getNeedPromotionNum() {
                return needPromotionNum;
            }

            public void setNeedPromotionNum(int needPromotionNum) {
                this.needPromotionNum = needPromotionNum;
            }

            public int getSellAmount() {
                return sellAmount;
            }

            public void setSellAmount(int sellAmount) {
                this.sellAmount = sellAmount;
            }

            public int getNeedSellAmount() {
                return needSellAmount;
            }

            public void setNeedSellAmount(int needSellAmount) {
                this.needSellAmount = needSellAmount;
            }
        }

        /**
         * The four amounts are Strings, so any arithmetic needs them parsed first, for example
         * with new BigDecimal(text), which throws NumberFormatException on text that is not a
         * number.
         */
        public static class SettlementBean {

            private String beSettled;
            private String cumulative;
            private String settlement;
            private String confirmed;

            public String getBeSettled() {
                return beSettled;
            }

            public void setBeSettled(String beSettled) {
                this.beSettled = beSettled;
            }

            public String getCumulative() {
                return cumulative;
            }

            public void setCumulative(String cumulative) {
                this.cumulative = cumulative;
            }

            public String getSettlement() {
                return settlement;
            }

            public void setSettlement(String settlement) {
                this.settlement = settlement;
            }

            public String getConfirmed() {
                return confirmed;
            }

            public void setConfirmed(String confirmed) {
                this.confirmed = confirmed;
            }
        }
    }
}
