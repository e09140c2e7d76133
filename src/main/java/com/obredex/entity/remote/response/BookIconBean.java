/*
 * Holds one tag entry with an id, an int image value, a name, a type, text content and an untyped
 * icon. The five-argument constructor fills every field except icon, which stays null until
 * setIcon is called. The empty constructor leaves all fields at their defaults.
 */
package com.obredex.entity.remote.response;

/**
 * 图书标签单独实体类
 */

public class BookIconBean {

    /**
     * 内容
     */
    private String content;
    private int icon_id;
    private int img;
    private String name;
    private int type;
    /**
     * Typed as Object, so callers must cast whatever they store; nothing here checks its type.
     */
    private Object icon;


    public BookIconBean() {
    }

    public BookIconBean(int icon_id, int img, String name, int type, String content) {
        this.icon_id = icon_id;
        this.img = img;
        this.name = name;
        this.type = type;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public Object getIcon() {
        return icon;
    }

    public int getIcon_id() {
        return icon_id;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    public void setIcon_id(int icon_id) {
        this.icon_id = icon_id;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
