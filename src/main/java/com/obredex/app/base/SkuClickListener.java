/*
 * Declares the one callback that receives a tapped variant's list position.
 */
package com.obredex.app.base;

/**
 * Tap on a product variant (SKU); it gets the variant's position in its list.
 */
public interface SkuClickListener {
    void onSkuClick(int position);
}
