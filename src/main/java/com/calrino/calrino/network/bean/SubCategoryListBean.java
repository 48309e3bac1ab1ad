/*
 * Response for one category's sub-level listing. The data object carries two lists side by side:
 * brands, and second-level categories. Each second-level category nests a list of third-level
 * categories. The tree is therefore data → level2CatList → level3CatList, with brandList beside
 * it. Every list may be null, and the ids are ints that read 0 when absent.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class SubCategoryListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Brands shown next to the categories; independent of level2CatList, with no link between
         * their entries.
         */
        private List<BrandListBean> brandList;
        /**
         * First level of the nesting; each element carries its own third-level list.
         */
        private List<Level2CatListBean> level2CatList;

        public List<BrandListBean> getBrandList() {
            return brandList;
        }

        public void setBrandList(List<BrandListBean> brandList) {
            this.brandList = brandList;
        }

        public List<Level2CatListBean> getLevel2CatList() {
            return level2CatList;
        }

        public void setLevel2CatList(List<Level2CatListBean> level2CatList) {
            this.level2CatList = level2CatList;
        }

        /**
         * Brand entry. Implements Serializable like its parent, so new fields must be serializable
         * as well.
         */
        public static class BrandListBean implements Serializable {

            private String brandLogo;
            private String brandName;
            /**
             * A primitive int, so a missing id reads as 0 rather than null.
             */
            private int brandId;

            public String getBrandLogo() {
                return brandLogo;
            }

            public void setBrandLogo(String brandLogo) {
                this.brandLogo = brandLogo;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public int getBrandId() {
                return brandId;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }
        }

        public static class Level2CatListBean implements Serializable {

            private String categoryName;
            /**
             * Children of this category; null when not set, so walk it with a null check.
             */
            private List<Level3CatListBean> level3CatList;

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public List<Level3CatListBean> getLevel3CatList() {
                return level3CatList;
            }

            public void setLevel3CatList(List<Level3CatListBean> level3CatList) {
                this.level3CatList = level3CatList;
            }

            /**
             * Leaf of the tree, with no further nesting below it.
             */
            public static class Level3CatListBean implements Serializable {

                private String categoryIcon;
                private String categoryName;
                /**
                 * Like brandId, a primitive that defaults to 0 when absent.
                 */
                private int categoryId;

                public String getCategoryIcon() {
                    return categoryIcon;
                }

                public void setCategoryIcon(String categoryIcon) {
                    this.categoryIcon = categoryIcon;
                }

                public String getCategoryName() {
                    return categoryName;
                }

                public void setCategoryName(String categoryName) {
                    this.categoryName = categoryName;
                }

                public int getCategoryId() {
                    return categoryId;
                }

                public void setCategoryId(int categoryId) {
                    this.categoryId = categoryId;
                }
            }
        }
    }
}
