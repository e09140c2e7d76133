/*
 * Read-only holder of one avatar string, null when the entry had none.
 */
package com.obredex.entity.local;

/**
 * One user in a list of borrowers, joiners or buyers; only the avatar is shown.
 */
public class UserListBean {

    private String face;

    public String getFace() {
        return face;
    }
}
