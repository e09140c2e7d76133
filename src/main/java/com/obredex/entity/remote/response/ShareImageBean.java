/*
 * Holds the address of one generated share picture in src.
 */
package com.obredex.entity.remote.response;

/**
 * A generated share picture.
 */
public class ShareImageBean {

    private String src;

    public String getSrc() {
        return src;
    }
}
