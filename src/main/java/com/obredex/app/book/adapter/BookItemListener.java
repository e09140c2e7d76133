/*
 * Callbacks for a book grid: an action on an item and a tap on its cover image.
 */
package com.obredex.app.book.adapter;

import android.widget.ImageView;

public interface BookItemListener {
    void onItemAction(int position);
    void onImageClick(ImageView view, int position);
}
