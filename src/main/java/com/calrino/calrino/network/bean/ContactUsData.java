/*
 * Carries a contact-details response: a phone string, a WeChat account string and a WeChat picture
 * string, nested under data.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

public class ContactUsData extends BaseBean {

    /**
     * errorMsg : string
     * resultFlag : true
     * data : {"phone":"string","wechatNo":"string","wechatPic":"string"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it is built without an enclosing ContactUsData; all three fields are
     * strings and stay null until set.
     */
    public static class DataBean {
        private String phone;
        private String wechatNo;
        private String wechatPic;

        public String getPhone() {
            return phone;
        }

        public String getWechatNo() {
            return wechatNo;
        }

        public String getWechatPic() {
            return wechatPic;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setWechatNo(String wechatNo) {
            this.wechatNo = wechatNo;
        }

        public void setWechatPic(String wechatPic) {
            this.wechatPic = wechatPic;
        }
    }
}
