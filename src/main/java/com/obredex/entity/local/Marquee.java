/*
 * An immutable pair set once in the constructor; neither text nor face is checked for null.
 */
package com.obredex.entity.local;

/**
 * One line of the marquee: the text and the avatar shown before it.
 */
public class Marquee {

    private String text;
    private String face;

    public Marquee(String text, String face) {
        this.text = text;
        this.face = face;
    }

    public String getText() {
        return text;
    }

    public String getFace() {
        return face;
    }
}
