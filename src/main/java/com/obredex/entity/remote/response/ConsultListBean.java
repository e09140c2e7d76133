/*
 * Holds one list entry: store id, name and image strings, a content string, a long time value and
 * an int read flag, each with a plain getter and setter and no logic.
 */
package com.obredex.entity.remote.response;

public class ConsultListBean {

    private String store_id;
    private String content;
    /**
     * A long, unlike the int time fields in CompenSateBreakBean, so it can hold values above
     * 2,147,483,647.
     */
    private long create_time;
    private String store_name;
    private String store_img;
    /**
     * An int, not a boolean; the bean leaves its meaning to callers, and it reads 0 when unset.
     */
    private int is_read;

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_img() {
        return store_img;
    }

    public void setStore_img(String store_img) {
        this.store_img = store_img;
    }
}
