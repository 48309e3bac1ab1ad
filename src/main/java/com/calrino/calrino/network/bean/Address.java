/*
 * Models a response envelope whose data object carries a list of entries, each a flat record of
 * seven strings, a boolean flag and three int codes. Because Address extends BaseBean,
 * JsonConverterFactory accepts it, and fastjson fills it from the body, going from data to list to
 * each ListBean. Nothing here checks or changes values; they stay as the server sent them.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class Address extends BaseBean {

    /**
     * Null when the body has no data key; callers reach the list only through this field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable so a parsed DataBean can go through Java serialization; its ListBean elements
     * implement it as well, which that requires.
     */
    public static class DataBean implements Serializable {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            /**
             * fastjson matches this through setIsDefault, whose JavaBean property name is
             * isDefault, so the JSON key isDefault sets it; when the key is absent it stays false.
             */
            private boolean isDefault;
            private String name;
            private String tel;
            private String province;
            private String city;
            private String area;
            private String addressDetail;
            private String id;
            /**
             * The codes are primitive ints, so a missing key leaves 0, which reads the same as a
             * sent 0.
             */
            private int provinceCode;
            private int cityCode;
            private int areaCode;

            public boolean isIsDefault() {
                return isDefault;
            }

            public void setIsDefault(boolean isDefault) {
                this.isDefault = isDefault;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getAddressDetail() {
                return addressDetail;
            }

            public void setAddressDetail(String addressDetail) {
                this.addressDetail = addressDetail;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getProvinceCode() {
                return provinceCode;
            }

            public void setProvinceCode(int provinceCode) {
                this.provinceCode = provinceCode;
            }

            public int getCityCode() {
                return cityCode;
            }

            public void setCityCode(int cityCode) {
                this.cityCode = cityCode;
            }

            public int getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(int areaCode) {
                this.areaCode = areaCode;
            }
        }
    }
}
