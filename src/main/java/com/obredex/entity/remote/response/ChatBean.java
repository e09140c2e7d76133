/*
 * Holds one chat message: a face reference, an int type code, a creation time as a long, the text
 * content and an order id. It only stores and returns these values.
 */
package com.obredex.entity.remote.response;

public class ChatBean {

    private String face;
    private int type;
    /**
     * A long whose unit this class does not fix; it reads 0 until set.
     */
    private long create_time;
    private String content;
    private String order_id;

    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getFace() {
        return face;
    }

    public String getOrder_id() {
        return order_id;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
