/*
 * Holds one int, msg_num, which reads 0 until set.
 */
package com.obredex.entity.remote.response;

public class MessageNumBean {
    private int msg_num;

    public int getMsg_num() {
        return msg_num;
    }

    public void setMsg_num(int msg_num) {
        this.msg_num = msg_num;
    }
}
