package com.calrino.calrino.base.bean;

import java.io.Serializable;

/**
 * Response envelope that every bean extends: the result code and the message shown to the user.
 */
public class BaseBean implements Serializable {

    /**
     * Both fields stay null until set; code is held as text, not a number.
     */
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
