/*
 * Holds a list of search history entries and defines equality for both the holder and each entry.
 * Two holders are equal when their lists are equal element by element and in order. Each pair of
 * elements is compared through SearchHistory.equals.
 */
package com.calrino.calrino.network.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class SearchHistoryBean implements Serializable {
    private List<SearchHistory> searchHistories;

    /**
     * Calls equals on this bean's own list, so searchHistories must be set here. The other bean's
     * list may be null, and then the two compare unequal. Order counts: [a, b] does not equal [b,
     * a].
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SearchHistoryBean that = (SearchHistoryBean) o;
        return searchHistories.equals(that.searchHistories);
    }

    public List<SearchHistory> getSearchHistories() {
        return searchHistories;
    }

    /**
     * Objects.hash of one value gives 31 plus that value's hashCode, or 31 for a null list, so
     * equal holders always get equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(searchHistories);
    }

    public void setSearchHistories(List<SearchHistory> searchHistories) {
        this.searchHistories = searchHistories;
    }

    /**
     * Non-static inner class, so each entry is tied to an enclosing SearchHistoryBean and must be
     * built through one, e.g. outer.new SearchHistory().
     */
    public class SearchHistory implements Serializable {
        private String keyWord;
        private long time;
        private int brandId;
        private int categoryId;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SearchHistory that = (SearchHistory) o;
            // time is left out of equals and hashCode on purpose: two searches with the same
            // keyword, brand and category are equal whatever their timestamps. A null keyWord
            // equals only another null keyWord.
            return brandId == that.brandId &&
                    categoryId == that.categoryId &&
                    Objects.equals(keyWord, that.keyWord);
        }

        public int getBrandId() {
            return brandId;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public String getKeyWord() {
            return keyWord;
        }

        public long getTime() {
            return time;
        }

        /**
         * Hashes the same three fields that equals compares. Entries differing only in time
         * therefore get the same hash, and a HashSet keeps just one of them.
         */
        @Override
        public int hashCode() {
            return Objects.hash(keyWord, brandId, categoryId);
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
