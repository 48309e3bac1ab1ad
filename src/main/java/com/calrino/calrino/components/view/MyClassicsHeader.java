package com.calrino.calrino.components.view;

import android.content.Context;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Pull-to-refresh header of the home, cart and second-level category screens.
 */
public class MyClassicsHeader extends ClassicsHeader {

    /**
     * Only the Context constructor exists, so this header is built in code and cannot be inflated
     * from XML.
     */
    public MyClassicsHeader(Context context) {
        super(context);
    }
}
