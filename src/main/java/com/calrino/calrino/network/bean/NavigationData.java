/*
 * Holds a list of navigation entries as a plain data object. The outer class extends BaseBean and
 * carries one list in data. Each entry is a static nested DataBean of scalar fields with matching
 * getters and setters. No method does more than read or assign its field, so nothing is validated,
 * copied or derived, and the values set are returned unchanged.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * <p>描述：导航列表Bean</p>
 */
public class NavigationData extends BaseBean {


    /**
     * Stays null until setData is called, so code reading getData must handle null as well as an
     * empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declared static, so an entry can be created without an enclosing NavigationData instance and
     * keeps no reference to one; it implements Serializable on its own.
     */
    public static class DataBean implements Serializable {
        private String appPackageId;
        private String auditStatus;
        private String channelIds;
        /**
         * gmtCreate, gmtModify, jumpPage, jumpType, needLogin, priority, status and type are
         * primitives. An entry whose value was never set reads 0 rather than null, so unset and a
         * real zero cannot be told apart.
         */
        private long gmtCreate;
        private long gmtModify;
        private String httpUrl;
        private String id;
        private String imgUrl;
        private int jumpPage;
        private int jumpType;
        /**
         * needLogin is an int, not a boolean; no value of it is interpreted in this class, so
         * callers decide how to compare it.
         */
        private int needLogin;
        private String parameter;
        private String port;
        private int priority;
        private int status;
        private String title;
        private int type;

        public String getAppPackageId() {
            return appPackageId;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getChannelIds() {
            return channelIds;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public long getGmtModify() {
            return gmtModify;
        }

        public String getHttpUrl() {
            return httpUrl;
        }

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getJumpPage() {
            return jumpPage;
        }

        public int getJumpType() {
            return jumpType;
        }

        public int getNeedLogin() {
            return needLogin;
        }

        public String getParameter() {
            return parameter;
        }

        public String getPort() {
            return port;
        }

        public int getPriority() {
            return priority;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setAppPackageId(String appPackageId) {
            this.appPackageId = appPackageId;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setChannelIds(String channelIds) {
            this.channelIds = channelIds;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setGmtModify(long gmtModify) {
            this.gmtModify = gmtModify;
        }

        public void setHttpUrl(String httpUrl) {
            this.httpUrl = httpUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setJumpPage(int jumpPage) {
            this.jumpPage = jumpPage;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public void setNeedLogin(int needLogin) {
            this.needLogin = needLogin;
        }

        public void setParameter(String parameter) {
            this.parameter = parameter;
        }

        public void setPort(String port) {
            this.port = port;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
