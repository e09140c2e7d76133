package com.obredex.app.book.index.shop.di.b;

import com.obredex.app.book.index.shop.BirdScoreInfoActivity;
import com.obredex.app.book.index.shop.BirdScoreInfoActivityMembersInjector;
import com.obredex.app.book.index.shop.CartProductActivity;
import com.obredex.app.book.index.shop.CartProductActivityMembersInjector;
import com.obredex.app.book.index.shop.ScoreTaskActivity;
import com.obredex.app.book.index.shop.ScoreTaskActivityMembersInjector;
import com.obredex.app.book.index.shop.ShopIndexActivity;
import com.obredex.app.book.index.shop.ShopIndexActivityMembersInjector;
import com.obredex.app.book.index.shop.ShopProductDetailActivity;
import com.obredex.app.book.index.shop.ShopProductDetailActivityMembersInjector;
import com.obredex.app.book.index.shop.ShopSettlementActivity;
import com.obredex.app.book.index.shop.ShopSettlementActivityMembersInjector;
import com.obredex.app.book.index.shop.di.ShopViewMode;
import com.obredex.app.order.DelayReturnActivity;
import com.obredex.app.order.DelayReturnActivity_MembersInjector;
import com.obredex.app.order.PayBookActivity;
import com.obredex.app.order.PayBookActivity_MembersInjector;
import com.obredex.di.viewmode.MineViewMode;
import com.obredex.di.viewmode.MineViewModeFactory;
import com.obredex.di.viewmode.ShopViewModeFactory;
import com.obredex.di.viewmode.ViewModeProvider;

import dagger.internal.d_2;

/**
 * Component for the shop and order screens. It is built only through ShopComponentBuilder, which
 * guarantees viewModeModule is set.
 */
public final class ShopComponentImpl implements ShopComponent {
  private i.a.a<ShopViewMode> shopViewModeProvider;

  private f.a<ShopIndexActivity> shopIndexActivityInjector;

  private f.a<BirdScoreInfoActivity> birdScoreInfoActivityInjector;

  private f.a<ShopProductDetailActivity> shopProductDetailActivityInjector;

  private i.a.a<MineViewMode> mineViewModeProvider;

  private f.a<ShopSettlementActivity> shopSettlementActivityInjector;

  private f.a<CartProductActivity> cartProductActivityInjector;

  private f.a<ScoreTaskActivity> scoreTaskActivityInjector;

  private f.a<PayBookActivity> payBookActivityInjector;

  private f.a<DelayReturnActivity> delayReturnActivityInjector;

  private ShopComponentImpl(ShopComponentBuilder builder) {

    initialize(builder);
  }

  public static ShopComponentBuilder builder() {
    return new ShopComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ShopComponentBuilder builder) {

    // shopViewModeProvider is assigned inside this call, so this statement must stay first; every
    // injector below reuses the same provider object.
    this.shopIndexActivityInjector =
        ShopIndexActivityMembersInjector.create(
          shopViewModeProvider = dagger.internal.a.a(ShopViewModeFactory.create(builder.viewModeModule)));
    this.birdScoreInfoActivityInjector =
        BirdScoreInfoActivityMembersInjector.create(shopViewModeProvider);
    this.shopProductDetailActivityInjector =
        ShopProductDetailActivityMembersInjector.create(shopViewModeProvider);
    // Built here because the settlement and delay-return injectors below need it; moving it after
    // them would pass null.
    this.mineViewModeProvider =
        dagger.internal.a.a(MineViewModeFactory.create(builder.viewModeModule));
    this.shopSettlementActivityInjector =
        ShopSettlementActivityMembersInjector.create(shopViewModeProvider, mineViewModeProvider);
    this.cartProductActivityInjector =
        CartProductActivityMembersInjector.create(shopViewModeProvider);
    this.scoreTaskActivityInjector =
        ScoreTaskActivityMembersInjector.create(shopViewModeProvider);
    this.payBookActivityInjector =
        PayBookActivity_MembersInjector.create(shopViewModeProvider);
    // Argument order follows the injector's create signature: mine provider first, shop provider
    // second.
    this.delayReturnActivityInjector =
        DelayReturnActivity_MembersInjector.create(mineViewModeProvider, shopViewModeProvider);
  }

  @Override
  public void injectDelayReturnActivity(DelayReturnActivity activity) {
    delayReturnActivityInjector.a(activity);
  }

  @Override
  public void injectShopProductDetailActivity(ShopProductDetailActivity activity) {
    shopProductDetailActivityInjector.a(activity);
  }

  @Override
  public void injectPayBookActivity(PayBookActivity activity) {
    payBookActivityInjector.a(activity);
  }

  @Override
  public void injectScoreTaskActivity(ScoreTaskActivity activity) {
    scoreTaskActivityInjector.a(activity);
  }

  @Override
  public void injectShopIndexActivity(ShopIndexActivity activity) {
    shopIndexActivityInjector.a(activity);
  }

  @Override
  public void injectCartProductActivity(CartProductActivity activity) {
    cartProductActivityInjector.a(activity);
  }

  @Override
  public void injectBirdScoreInfoActivity(BirdScoreInfoActivity activity) {
    birdScoreInfoActivityInjector.a(activity);
  }

  @Override
  public void injectShopSettlementActivity(ShopSettlementActivity activity) {
    shopSettlementActivityInjector.a(activity);
  }

  public static final class ShopComponentBuilder {
    private ViewModeProvider viewModeModule;

    private ShopComponentBuilder() {
    }

    /**
     * Fails fast with the module's class name when setViewModeModule was never called, instead of
     * failing later inside a factory.
     */
    public ShopComponent build() {
      if (viewModeModule == null) {
        throw new IllegalStateException(ViewModeProvider.class.getCanonicalName()
            + " must be set");
      }
      return new ShopComponentImpl(this);
    }

    public ShopComponentBuilder setViewModeModule(ViewModeProvider viewModeModule) {
      // The value is stored only after passing through d_2.a; the last call before build wins.
      this.viewModeModule = d_2.a(viewModeModule);
      return this;
    }
  }
}
