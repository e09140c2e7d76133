/*
 * Read-only; id stays 0 when the answer carried no id.
 */
package com.obredex.entity.local;

/**
 * The answer to saving a book: the new record's id.
 */
public class SaveBookBean {

    private int id;

    public int getId() {
        return id;
    }
}
