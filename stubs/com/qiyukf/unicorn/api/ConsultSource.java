// Stand-in for Qiyu customer service (com.qiyukf.unicorn.api), a service SDK not served here: where a service
// session was opened from.
package com.qiyukf.unicorn.api;

public class ConsultSource {

    public ProductDetail productDetail;

    /**
     * This stub drops all three arguments. Qiyu keeps them in the source's uri, title and custom
     * fields.
     */
    public ConsultSource(String uri, String title, String custom) {
    }
}
