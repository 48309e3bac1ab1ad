/*
 * Models a member center view under data on top of BaseBean. DataBean holds account-level flags,
 * two VIP type codes, a card number and name, and interestList with one InterestListBean per
 * entry. Each InterestListBean holds growth values, type codes and descriptions, trial and borrow
 * flags, a progress int, validity times and five nested sections: MemberRateBean,
 * DoubleCreditsBean, ShareBean, BirthdayBean and VipDayBean. The sections are independent
 * Serializable static classes. Nothing here links a section to the flags or codes, so callers read
 * each part and null-check it on its own.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MemberCenterInfo extends BaseBean {

    /**
     * Outer data field; getData returns null until setData runs, so check it before reading
     * DataBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Account-level part; booleans read false, ints 0 and references null whenever the matching
     * setter was never called.
     */
    public static class DataBean implements Serializable {

        /**
         * One InterestListBean per entry; the list order is kept as set, and nothing here maps
         * entries to the vipType codes.
         */
        private List<InterestListBean> interestList;
        private boolean membershipFlag;
        private boolean activeFlag;
        /**
         * trial appears both here and on each InterestListBean; the two are separate fields, and
         * this code does not keep them in sync.
         */
        private boolean trial;
        /**
         * currentVipType and showVipType are separate ints, so the type shown can differ from the
         * current one; both read 0 when unset.
         */
        private int currentVipType;
        private int showVipType;
        /**
         * cardNo and cardName are Strings stored as given, with no format check.
         */
        private String cardNo;
        private String cardName;

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * DataBean.
         */
        public List<InterestListBean> getInterestList() {
            return interestList;
        }

        public void setInterestList(List<InterestListBean> interestList) {
            this.interestList = interestList;
        }

        /**
         * Boolean getters use the is prefix, so JavaBeans property tools see these as
         * membershipFlag, activeFlag and trial.
         */
        public boolean isMembershipFlag() {
            return membershipFlag;
        }

        public void setMembershipFlag(boolean membershipFlag) {
            this.membershipFlag = membershipFlag;
        }

        public boolean isActiveFlag() {
            return activeFlag;
        }

        public void setActiveFlag(boolean activeFlag) {
            this.activeFlag = activeFlag;
        }

        public boolean isTrial() {
            return trial;
        }

        public void setTrial(boolean trial) {
            this.trial = trial;
        }

        public int getCurrentVipType() {
            return currentVipType;
        }

        public void setCurrentVipType(int currentVipType) {
            this.currentVipType = currentVipType;
        }

        public int getShowVipType() {
            return showVipType;
        }

        public void setShowVipType(int showVipType) {
            this.showVipType = showVipType;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        /**
         * One entry in interestList; its five section fields are separate objects, and any of them
         * may be null when not set.
         */
        public static class InterestListBean implements Serializable {

            /**
             * needGrowth, protectGrowth and currentGrowth are Strings, so comparing growth against
             * a threshold needs the caller to parse them.
             */
            private String needGrowth;
            private String protectGrowth;
            private String vipTypeDesc;
            /**
             * vipTypeDesc and membershipDesc are free text returned as set; neither is derived
             * from vipType.
             */
            private String membershipDesc;
            private String currentGrowth;
            /**
             * Numeric type code for this entry; nextType is a String, so comparing the two needs a
             * conversion.
             */
            private int vipType;
            private String nextType;
            /**
             * Per-entry trial and borrowVip flags read false when unset, which cannot be told
             * apart from an explicit false.
             */
            private boolean trial;
            private boolean borrowVip;
            /**
             * progress is an int with no range check; it is stored exactly as set and reads 0 when
             * unset.
             */
            private int progress;
            /**
             * Kept as a String, not a number of days, so it is returned as given and is null until
             * set.
             */
            private String trialVipRemainDays;
            /**
             * Section fields refer to the nested classes below; each getter returns the held
             * instance, so edits through it change this entry.
             */
            private MemberRateBean memberRate;
            private DoubleCreditsBean doubleCredits;
            private ShareBean share;
            private BirthdayBean birthday;
            private VipDayBean vipDay;
            /**
             * effectTime and expireTime are Strings; nothing here checks that expireTime falls
             * after effectTime.
             */
            private String effectTime;
            private String expireTime;
            /**
             * Another free-text field, returned as set; null when the setter never runs.
             */
            private String economizeDesc;

            public String getNeedGrowth() {
                return needGrowth;
            }

            public void setNeedGrowth(String needGrowth) {
                this.needGrowth = needGrowth;
            }

            public String getProtectGrowth() {
                return protectGrowth;
            }

            public void setProtectGrowth(String protectGrowth) {
                this.protectGrowth = protectGrowth;
            }

            public String getVipTypeDesc() {
                return vipTypeDesc;
            }

            public void setVipTypeDesc(String vipTypeDesc) {
                this.vipTypeDesc = vipTypeDesc;
            }

            public String getMembershipDesc() {
                return membershipDesc;
            }

            public void setMembershipDesc(String membershipDesc) {
                this.membershipDesc = membershipDesc;
            }

            public String getCurrentGrowth() {
                return currentGrowth;
            }

            public void setCurrentGrowth(String currentGrowth) {
                this.currentGrowth = currentGrowth;
            }

            public int getVipType() {
                return vipType;
            }

            public void setVipType(int vipType) {
                this.vipType = vipType;
            }

            public String getNextType() {
                return nextType;
            }

            public void setNextType(String nextType) {
                this.nextType = nextType;
            }

            public boolean isTrial() {
                return trial;
            }

            public void setTrial(boolean trial) {
                this.trial = trial;
            }

            public boolean isBorrowVip() {
                return borrowVip;
            }

            public void setBorrowVip(boolean borrowVip) {
                this.borrowVip = borrowVip;
            }

            public int getProgress() {
                return progress;
            }

            public void setProgress(int progress) {
                this.progress = progress;
            }

            public String getTrialVipRemainDays() {
                return trialVipRemainDays;
            }

            public void setTrialVipRemainDays(String trialVipRemainDays) {
                this.trialVipRemainDays = trialVipRemainDays;
            }

            public MemberRateBean getMemberRate() {
                return memberRate;
            }

            public void setMemberRate(MemberRateBean memberRate) {
                this.memberRate = memberRate;
            }

            public DoubleCreditsBean getDoubleCredits() {
                return doubleCredits;
            }

            public void setDoubleCredits(DoubleCreditsBean doubleCredits) {
                this.doubleCredits = doubleCredits;
            }

            public ShareBean getShare() {
                return share;
            }

            public void setShare(ShareBean share) {
                this.share = share;
            }

            public BirthdayBean getBirthday() {
                return birthday;
            }

            public void setBirthday(BirthdayBean birthday) {
                this.birthday = birthday;
            }

            public VipDayBean getVipDay() {
                return vipDay;
            }

            public void setVipDay(VipDayBean vipDay) {
                this.vipDay = vipDay;
            }

            public String getEffectTime() {
                return effectTime;
            }

            public void setEffectTime(String effectTime) {
                this.effectTime = effectTime;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            public String getEconomizeDesc() {
                return economizeDesc;
            }

            public void setEconomizeDesc(String economizeDesc) {
                this.economizeDesc = economizeDesc;
            }

            /**
             * Section with an icon, title, desc and a List of Strings; the list is returned as
             * stored, not copied.
             */
            public static class MemberRateBean implements Serializable {

                /**
                 * icon, title and desc recur in each section class as separate fields; they share
                 * names but no common base type.
                 */
                private String icon;
                private String title;
                private String desc;
                /**
                 * Entries of list keep their order as set; a null list and an empty one are
                 * distinct states here.
                 */
                private List<String> list;

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public List<String> getList() {
                    return list;
                }

                public void setList(List<String> list) {
                    this.list = list;
                }
            }

            /**
             * Same icon, title and desc trio as MemberRateBean plus limitDesc, with its string
             * list named detail rather than list.
             */
            public static class DoubleCreditsBean implements Serializable {

                private String limitDesc;
                private String icon;
                private String title;
                private String desc;
                /**
                 * detail here is a List of Strings, while VipDayBean.detail is a single String;
                 * the two share a name but not a type.
                 */
                private List<String> detail;

                public String getLimitDesc() {
                    return limitDesc;
                }

                public void setLimitDesc(String limitDesc) {
                    this.limitDesc = limitDesc;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public List<String> getDetail() {
                    return detail;
                }

                public void setDetail(List<String> detail) {
                    this.detail = detail;
                }
            }

            /**
             * Largest section: three give or lend options, each with an icon, a text and a boolean
             * button flag, plus give and lend titles that each have a string list.
             */
            public static class ShareBean implements Serializable {

                /**
                 * limitDesc appears in DoubleCreditsBean, ShareBean and BirthdayBean as separate
                 * fields of the same name.
                 */
                private String limitDesc;
                private String icon;
                private String title;
                private String desc;
                /**
                 * Give options: each has icon and desc strings and its own button flag stored next
                 * to them.
                 */
                private String giveRedIcon;
                private String giveRedDesc;
                /**
                 * The three button flags, giveRedButton, givePlatinumButton and lendCardButton,
                 * are independent; any mix of true and false can be stored.
                 */
                private boolean giveRedButton;
                private String givePlatinumIcon;
                private String givePlatinumDesc;
                private boolean givePlatinumButton;
                /**
                 * The lend option follows the same icon, text and flag pattern.
                 */
                private String lendCardIcon;
                /**
                 * lendCardDetail is a single String, unlike giveDesc and lendDesc below, which are
                 * lists.
                 */
                private String lendCardDetail;
                private boolean lendCardButton;
                private String giveTitle;
                /**
                 * giveDesc pairs with giveTitle and lendDesc with lendTitle only by name; the
                 * lists hold any number of lines, including none.
                 */
                private List<String> giveDesc;
                private String lendTitle;
                private List<String> lendDesc;

                public String getLimitDesc() {
                    return limitDesc;
                }

                public void setLimitDesc(String limitDesc) {
                    this.limitDesc = limitDesc;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getGiveRedIcon() {
                    return giveRedIcon;
                }

                public void setGiveRedIcon(String giveRedIcon) {
                    this.giveRedIcon = giveRedIcon;
                }

                public String getGiveRedDesc() {
                    return giveRedDesc;
                }

                public void setGiveRedDesc(String giveRedDesc) {
                    this.giveRedDesc = giveRedDesc;
                }

                /**
                 * Returns false both when the flag was set to false and when the setter never ran.
                 */
                public boolean isGiveRedButton() {
                    return giveRedButton;
                }

                public void setGiveRedButton(boolean giveRedButton) {
                    this.giveRedButton = giveRedButton;
                }

                public String getGivePlatinumIcon() {
                    return givePlatinumIcon;
                }

                public void setGivePlatinumIcon(String givePlatinumIcon) {
                    this.givePlatinumIcon = givePlatinumIcon;
                }

                public String getGivePlatinumDesc() {
                    return givePlatinumDesc;
                }

                public void setGivePlatinumDesc(String givePlatinumDesc) {
                    this.givePlatinumDesc = givePlatinumDesc;
                }

                public boolean isGivePlatinumButton() {
                    return givePlatinumButton;
                }

                public void setGivePlatinumButton(boolean givePlatinumButton) {
                    this.givePlatinumButton = givePlatinumButton;
                }

                public String getLendCardIcon() {
                    return lendCardIcon;
                }

                public void setLendCardIcon(String lendCardIcon) {
                    this.lendCardIcon = lendCardIcon;
                }

                public String getLendCardDetail() {
                    return lendCardDetail;
                }

                public void setLendCardDetail(String lendCardDetail) {
                    this.lendCardDetail = lendCardDetail;
                }

                public boolean isLendCardButton() {
                    return lendCardButton;
                }

                public void setLendCardButton(boolean lendCardButton) {
                    this.lendCardButton = lendCardButton;
                }

                public String getGiveTitle() {
                    return giveTitle;
                }

                public void setGiveTitle(String giveTitle) {
                    this.giveTitle = giveTitle;
                }

                public List<String> getGiveDesc() {
                    return giveDesc;
                }

                public void setGiveDesc(List<String> giveDesc) {
                    this.giveDesc = giveDesc;
                }

                public String getLendTitle() {
                    return lendTitle;
                }

                public void setLendTitle(String lendTitle) {
                    this.lendTitle = lendTitle;
                }

                public List<String> getLendDesc() {
                    return lendDesc;
                }

                public void setLendDesc(List<String> lendDesc) {
                    this.lendDesc = lendDesc;
                }
            }

            /**
             * Section with a showCouponButton flag, two extra texts, the common icon, title and
             * desc, and a list of title and desc pairs.
             */
            public static class BirthdayBean implements Serializable {

                /**
                 * Reads false until set, so a missing flag behaves like an explicit false to
                 * callers.
                 */
                private boolean showCouponButton;
                private String limitDesc;
                /**
                 * completeDesc sits beside limitDesc as a second text; nothing here chooses
                 * between them.
                 */
                private String completeDesc;
                private String icon;
                private String title;
                private String desc;
                /**
                 * Unlike the string lists in the other sections, descList holds DescListBean
                 * objects, each with its own title and desc.
                 */
                private List<DescListBean> descList;

                public boolean isShowCouponButton() {
                    return showCouponButton;
                }

                public void setShowCouponButton(boolean showCouponButton) {
                    this.showCouponButton = showCouponButton;
                }

                public String getLimitDesc() {
                    return limitDesc;
                }

                public void setLimitDesc(String limitDesc) {
                    this.limitDesc = limitDesc;
                }

                public String getCompleteDesc() {
                    return completeDesc;
                }

                public void setCompleteDesc(String completeDesc) {
                    this.completeDesc = completeDesc;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                /**
                 * Returns the stored list; entries may be added, removed or null as set by the
                 * caller.
                 */
                public List<DescListBean> getDescList() {
                    return descList;
                }

                public void setDescList(List<DescListBean> descList) {
                    this.descList = descList;
                }

                /**
                 * Title and text pair; both Strings are null until set and are returned as stored.
                 */
                public static class DescListBean implements Serializable {

                    private String title;
                    private String desc;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }
                }
            }

            /**
             * Section with a show flag and four texts; detail is a single String here.
             */
            public static class VipDayBean implements Serializable {

                /**
                 * show reads false when unset; nothing in this class hides or clears the texts
                 * based on it.
                 */
                private boolean show;
                private String icon;
                private String title;
                private String desc;
                private String detail;

                /**
                 * The getter is isShow, so JavaBeans tooling exposes the flag as the property
                 * show.
                 */
                public boolean isShow() {
                    return show;
                }

                public void setShow(boolean show) {
                    this.show = show;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getDetail() {
                    return detail;
                }

                public void setDetail(String detail) {
                    this.detail = detail;
                }
            }
        }
    }
}
