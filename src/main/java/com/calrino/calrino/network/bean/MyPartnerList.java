/*
 * Holds one page of a partner list: the data object carries the current page number, the total
 * page count and the entries on that page. Each entry describes a partner by account, role, member
 * count and sales figure. It also holds a nested list of further partners with the same four
 * fields but no deeper list, so the tree is at most two levels deep. The classes only store and
 * return values. Paging state is neither advanced nor checked here, so a caller comparing pageNum
 * with pages decides whether more pages remain.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MyPartnerList extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Both ints default to 0 when unset. For example, pageNum 2 with pages 3 leaves one more
         * page, while 0 and 0 is also what a never-filled object reports.
         */
        private int pageNum;
        private int pages;
        private List<ListBean> list;

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            /**
             * An int flag rather than a boolean, stored as given with no range check. Unset, it
             * reads as 0.
             */
            private int isExpend;
            /**
             * Stored by reference and may be null. Its elements cannot hold a further list, which
             * caps nesting at this level.
             */
            private List<IndirectPartnerSummaryListBean> channelMemberInfoList;
            private String account;
            private String role;
            /**
             * Counts and sales figures are strings, so sorting or summing them needs parsing by
             * the caller.
             */
            private String memberCount;
            private String sellAchievement;

            public int getIsExpend() {
                return isExpend;
            }

            public void setIsExpend(int isExpend) {
                this.isExpend = isExpend;
            }

            public List<IndirectPartnerSummaryListBean> getChannelMemberInfoList() {
                return channelMemberInfoList;
            }

            public void setChannelMemberInfoList(List<IndirectPartnerSummaryListBean> channelMemberInfoList) {
                this.channelMemberInfoList = channelMemberInfoList;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public String getMemberCount() {
                return memberCount;
            }

            public void setMemberCount(String memberCount) {
                this.memberCount = memberCount;
            }

            public String getSellAchievement() {
                return sellAchievement;
            }

            public void setSellAchievement(String sellAchievement) {
                this.sellAchievement = sellAchievement;
            }

            public static class IndirectPartnerSummaryListBean implements Serializable {

                private String account;
                private String role;
                private String memberCount;
                private String sellAchievement;

                public String getAccount() {
                    return account;
                }

                public void setAccount(String account) {
                    this.account = account;
                }

                public String getRole() {
                    return role;
                }

                public void setRole(String role) {
                    this.role = role;
                }

                public String getMemberCount() {
                    return memberCount;
                }

                public void setMemberCount(String memberCount) {
                    this.memberCount = memberCount;
                }

                public String getSellAchievement() {
                    return sellAchievement;
                }

                public void setSellAchievement(String sellAchievement) {
                    this.sellAchievement = sellAchievement;
                }
            }
        }
    }
}
