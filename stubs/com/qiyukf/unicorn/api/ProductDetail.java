// Stand-in for Qiyu customer service (com.qiyukf.unicorn.api), a service SDK not served here: the goods or order card
// sent into a service session. Without the service it carries nothing.
package com.qiyukf.unicorn.api;

public class ProductDetail {

    public static class Builder {

        public Builder setTitle(String title) {
            return this;
        }

        public Builder setPicture(String picture) {
            return this;
        }

        public Builder setDesc(String desc) {
            return this;
        }

        public Builder setNote(String note) {
            return this;
        }

        public Builder setShow(int show) {
            return this;
        }

        public Builder setSendByUser(boolean sendByUser) {
            return this;
        }

        public Builder setAlwaysSend(boolean alwaysSend) {
            return this;
        }

        public ProductDetail build() {
            return new ProductDetail();
        }
    }
}
