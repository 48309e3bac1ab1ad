/*
 * Models a paged list of CommentListBean entries under data on top of BaseBean, with pageNum and
 * pages beside the list.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class Evaluate extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declares its list field first but otherwise matches the other page wrappers; list is null
     * and both counters 0 until set.
     */
    public static class DataBean implements Serializable {

        private List<CommentListBean> list;
        private int pageNum;
        private int pages;

        public List<CommentListBean> getList() {
            return list;
        }

        public void setList(List<CommentListBean> list) {
            this.list = list;
        }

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
    }
}
