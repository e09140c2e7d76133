/*
 * Pairs an int count with one MsgBean in message. The two are set separately, and nothing links
 * the count to that object.
 */
package com.obredex.entity.remote.response;

public class MessageBean {
    private int count;
    private MsgBean message;

    public int getCount() {
        return count;
    }

    public MsgBean getMessage() {
        return message;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMessage(MsgBean message) {
        this.message = message;
    }
}
