package com.obredex.entity.remote.response;

/**
 * One way of adding books to a list: its type, icon and title.
 */
public class AddBookListBean {

    private int type;
    private int icon;
    private String title;

    public AddBookListBean(int type, int icon, String title) {
        this.type = type;
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
