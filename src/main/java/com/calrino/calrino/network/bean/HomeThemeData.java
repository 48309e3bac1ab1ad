/*
 * Wraps the home theme set in data, beside the fields inherited from BaseBean.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

public class HomeThemeData extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds exactly four named theme slots, fashion, hot, imports and comforts, each a separate
     * HomeThemeBean. Any slot never assigned stays null. Adding a theme means adding a new field
     * with its accessors.
     */
    public static class DataBean {
        private HomeThemeBean fashion;
        private HomeThemeBean hot;
        private HomeThemeBean imports;
        private HomeThemeBean comforts;

        public HomeThemeBean getFashion() {
            return fashion;
        }

        public void setFashion(HomeThemeBean fashion) {
            this.fashion = fashion;
        }

        public HomeThemeBean getHot() {
            return hot;
        }

        public void setHot(HomeThemeBean hot) {
            this.hot = hot;
        }

        public HomeThemeBean getImports() {
            return imports;
        }

        public void setImports(HomeThemeBean imports) {
            this.imports = imports;
        }

        public HomeThemeBean getComforts() {
            return comforts;
        }

        public void setComforts(HomeThemeBean comforts) {
            this.comforts = comforts;
        }

    }
}
