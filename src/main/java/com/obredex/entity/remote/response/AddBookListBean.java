/*
 * Immutable entry set once by its constructor; icon is an int, not a String like the icons in
 * other beans.
 */
package com.obredex.entity.remote.response;

/**
 * One way of adding books to a list: its id, icon and title.
 */
public class AddBookListBean {

    private int id;
    private int icon;
    private String title;

    public AddBookListBean(int id, int icon, String title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
