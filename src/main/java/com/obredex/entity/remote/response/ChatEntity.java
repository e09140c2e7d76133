/*
 * Groups a store string with its list of ChatBean messages; the list is null until setMessage is
 * called, and getMessage returns that same list.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class ChatEntity {

    private String store;
    private List<ChatBean> message;

    public List<ChatBean> getMessage() {
        return message;
    }

    public String getStore() {
        return store;
    }

    public void setMessage(List<ChatBean> message) {
        this.message = message;
    }

    public void setStore(String store) {
        this.store = store;
    }
}
