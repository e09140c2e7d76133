/*
 * Declares the single typed callback for choosing a list item.
 */
package com.obredex.app.base;

/**
 * An item of a list was chosen.
 */
public interface SelectListener<T> {
    void onSelect(T item);
}
