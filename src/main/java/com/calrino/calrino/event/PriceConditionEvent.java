package com.calrino.calrino.event;

/**
 * Event carrying the search filter: keywords, brand, categories, price range and which search
 * ("home" or the filter search) to run.
 */
public class PriceConditionEvent {
    public String keyWords;
    public int brandId;
    public String categories;
    public int categoryId;
    /**
     * Prices stay as strings and are not parsed here, so empty or non-numeric text passes through
     * unchanged.
     */
    public String startPrice;
    public String endPrice;
    public String which;

    public PriceConditionEvent(String keyWords, int brandId, String categories, int categoryId,
                               String startPrice, String endPrice, String which) {
        this.keyWords = keyWords;
        this.brandId = brandId;
        this.categories = categories;
        this.categoryId = categoryId;
        this.startPrice = startPrice;
        this.endPrice = endPrice;
        this.which = which;
    }
}
