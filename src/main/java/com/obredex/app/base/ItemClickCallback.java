/*
 * Declares a typed item-click callback with onClick as a default alias, so an implementer writes
 * only onItemClick.
 */
package com.obredex.app.base;

/**
 * Callback for a tapped item of a list; it gets the item (or its position) itself.
 */
public interface ItemClickCallback<T> {
    void onItemClick(T item);

    /**
     * Another name for onItemClick, used by the banner and grid adapters.
     */
    default void onClick(T item) {
        onItemClick(item);
    }
}
