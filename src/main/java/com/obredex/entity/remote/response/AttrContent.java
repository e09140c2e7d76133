/*
 * A key/value pair tied to a content_id and a goods_id, all four stored as strings. Callers
 * comparing the ids must use equals, and "07" and "7" count as different values.
 */
package com.obredex.entity.remote.response;

public class AttrContent {

    private String content_id;
    private String goods_id;
    private String key;
    private String value;

    public String getContent_id() {
        return content_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
