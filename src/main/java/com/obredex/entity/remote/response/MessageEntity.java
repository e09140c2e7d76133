/*
 * Groups three MessageBean values under consultMsg, orderMsg and systemMsg. They share one type,
 * so code that reads any of them works the same way, and each is null until its setter runs.
 */
package com.obredex.entity.remote.response;

public class MessageEntity {
    private MessageBean consultMsg;
    private MessageBean orderMsg;
    private MessageBean systemMsg;

    public MessageBean getConsultMsg() {
        return consultMsg;
    }

    public MessageBean getOrderMsg() {
        return orderMsg;
    }

    public MessageBean getSystemMsg() {
        return systemMsg;
    }

    public void setConsultMsg(MessageBean consultMsg) {
        this.consultMsg = consultMsg;
    }

    public void setOrderMsg(MessageBean orderMsg) {
        this.orderMsg = orderMsg;
    }

    public void setSystemMsg(MessageBean systemMsg) {
        this.systemMsg = systemMsg;
    }
}
