// Stand-in for Qiyu customer service (com.qiyukf.unicorn.api), a service SDK not served here: the user shown to the
// service staff.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {

    public String userId;

    /** The user's fields, as a JSON array string. */
    public String data;
}
