/*
 * A callback that receives the new position each time an index changes.
 */
package com.obredex.app.base;

public interface IndexChangeListener {
    void onIndexChanged(int index);
}
