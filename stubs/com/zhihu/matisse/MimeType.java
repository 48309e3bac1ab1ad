// Stand-in for Matisse (com.zhihu.matisse), an image picker not served here: the kinds of file that can be picked.
package com.zhihu.matisse;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png");

    final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        Set<MimeType> types = EnumSet.of(type);
        Collections.addAll(types, rest);
        return types;
    }
}
