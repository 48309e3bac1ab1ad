// Stand-in for PersistentRecyclerView (com.stone.persistent.recyclerview.library.tab.DynamicTabBean), not served by any registry here.
package com.stone.persistent.recyclerview.library.tab;

import android.graphics.drawable.Drawable;

/** What one tab of a DynamicTabLayout shows: a title, a line of text below it and an optional icon above. */
public class DynamicTabBean {

    private final String title;
    private final String description;
    private final Drawable icon;

    public DynamicTabBean(String title, String description, Drawable icon) {
        this.title = title;
        this.description = description;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Drawable getIcon() {
        return icon;
    }
}
