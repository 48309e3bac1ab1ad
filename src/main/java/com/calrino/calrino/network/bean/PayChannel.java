/*
 * Holds a list of DataBean entries on top of BaseBean. Each entry carries key, value and keyword
 * strings, an id, a delete flag and a select flag. The outer class adds only the data field and
 * hands back the list it was given.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.util.List;

public class PayChannel extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the list. Every field is a plain value with no checks: ints default to 0 and
     * references to null until set.
     */
    public static class DataBean {
        /**
         * Typed as Object, so any value can be stored here, and callers must check the runtime
         * type before using it.
         */
        private Object deleteTime;
        private String dictKey;
        private int id;
        private int isDelete;
        private String keyValue;
        private String keyWord;
        private String model;
        /**
         * Exposed as the boolean property select: isSelect() reads it and setSelect(boolean)
         * writes it. It starts false on every new instance.
         */
        private boolean isSelect;

        public Object getDeleteTime() {
            return deleteTime;
        }

        public String getDictKey() {
            return dictKey;
        }

        public int getId() {
            return id;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public String getKeyValue() {
            return keyValue;
        }

        public String getKeyWord() {
            return keyWord;
        }

        public String getModel() {
            return model;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setDeleteTime(Object deleteTime) {
            this.deleteTime = deleteTime;
        }

        public void setDictKey(String dictKey) {
            this.dictKey = dictKey;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setKeyValue(String keyValue) {
            this.keyValue = keyValue;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
