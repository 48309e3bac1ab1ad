/*
 * Serializable record for one spec option, holding an id, a sku id, spec text, two price strings
 * and int sale and stock states. Accessors only read or replace fields, and nothing validates the
 * state ints or relates price to jdPrice.
 */
package com.calrino.calrino.network.bean;

import java.io.Serializable;

public class SpecListBean implements Serializable {
    private String id;
    /**
     * is7ToReturn, saleState and stockStateId are ints stored as given. An unset one reads 0,
     * which callers cannot tell from a real 0.
     */
    private int is7ToReturn;
    /**
     * Exposed as the boolean property areaRestrict: isAreaRestrict() reads it and setAreaRestrict
     * writes it. It is false on a new instance.
     */
    private boolean isAreaRestrict;
    private String jdPrice;
    private String price;
    private int saleState;
    private String skuId;
    private String spec;
    private int stockStateId;

    public String getId() {
        return id;
    }

    public int getIs7ToReturn() {
        return is7ToReturn;
    }

    public String getJdPrice() {
        return jdPrice;
    }

    public String getPrice() {
        return price;
    }

    public int getSaleState() {
        return saleState;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSpec() {
        return spec;
    }

    public int getStockStateId() {
        return stockStateId;
    }

    public boolean isAreaRestrict() {
        return isAreaRestrict;
    }

    public void setAreaRestrict(boolean areaRestrict) {
        isAreaRestrict = areaRestrict;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs7ToReturn(int is7ToReturn) {
        this.is7ToReturn = is7ToReturn;
    }

    public void setJdPrice(String jdPrice) {
        this.jdPrice = jdPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSaleState(int saleState) {
        this.saleState = saleState;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setStockStateId(int stockStateId) {
        this.stockStateId = stockStateId;
    }
}
