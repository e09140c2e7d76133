/*
 * Declares eight injection entry points, one per activity type from the shop and order screens.
 * Each takes an activity that already exists and returns nothing, so any work happens on the
 * instance passed in. An activity type not listed here has no entry point on this interface.
 */
package com.obredex.app.book.index.shop.di.component;

import com.obredex.app.book.index.shop.BirdScoreInfoActivity;
import com.obredex.app.book.index.shop.CartProductActivity;
import com.obredex.app.book.index.shop.ScoreTaskActivity;
import com.obredex.app.book.index.shop.ShopIndexActivity;
import com.obredex.app.book.index.shop.ShopProductDetailActivity;
import com.obredex.app.book.index.shop.ShopSettlementActivity;
import com.obredex.app.order.DelayReturnActivity;
import com.obredex.app.order.PayBookActivity;

public interface ShopComponent {
    void injectDelayReturnActivity(DelayReturnActivity activity);

    void injectShopProductDetailActivity(ShopProductDetailActivity activity);

    void injectPayBookActivity(PayBookActivity activity);

    void injectScoreTaskActivity(ScoreTaskActivity activity);

    void injectShopIndexActivity(ShopIndexActivity activity);

    void injectCartProductActivity(CartProductActivity activity);

    void injectBirdScoreInfoActivity(BirdScoreInfoActivity activity);

    void injectShopSettlementActivity(ShopSettlementActivity activity);

}
