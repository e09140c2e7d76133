/*
 * Immutable after construction: the constructor sets all three values, and only getters follow.
 */
package com.obredex.entity.local;

/**
 * One target in the share panel: its type, icon and name.
 */
public class ShareTabBean {

    private int type;
    /**
     * An int id for the icon rather than a URL, passed in by whoever builds the tab.
     */
    private int imgResId;
    private String tabName;

    public ShareTabBean(int type, int imgResId, String tabName) {
        this.type = type;
        this.imgResId = imgResId;
        this.tabName = tabName;
    }

    public int getType() {
        return type;
    }

    public int getImgResId() {
        return imgResId;
    }

    public String getTabName() {
        return tabName;
    }
}
