/*
 * Builds and holds one members injector per shop or order activity, each wired to shared
 * view-model providers. A caller configures ShopComponentBuilder with a ViewModeProvider module
 * and calls build, which runs initialize once. initialize wraps the two view-model factories in
 * DoubleCheck, so each view model is created lazily on first use and then reused across all
 * screens injected by this component. Each inject method hands its activity to the matching
 * prebuilt injector.
 */
package com.obredex.app.book.index.shop.di.component;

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

import dagger.internal.Preconditions;

/**
 * Component for the shop and order screens. It is built only through ShopComponentBuilder, which
 * guarantees viewModeModule is set.
 */
public final class ShopComponentImpl implements ShopComponent {
  /**
   * Passed to all eight injectors, so every activity injected through one component instance
   * receives the same ShopViewMode object once it has been created.
   */
  private javax.inject.Provider<ShopViewMode> shopViewModeProvider;

  private dagger.MembersInjector<ShopIndexActivity> shopIndexActivityInjector;

  private dagger.MembersInjector<BirdScoreInfoActivity> birdScoreInfoActivityInjector;

  private dagger.MembersInjector<ShopProductDetailActivity> shopProductDetailActivityInjector;

  /**
   * Only the settlement and delay-return injectors receive this provider, so those two screens
   * share one MineViewMode per component.
   */
  private javax.inject.Provider<MineViewMode> mineViewModeProvider;

  private dagger.MembersInjector<ShopSettlementActivity> shopSettlementActivityInjector;

  private dagger.MembersInjector<CartProductActivity> cartProductActivityInjector;

  private dagger.MembersInjector<ScoreTaskActivity> scoreTaskActivityInjector;

  private dagger.MembersInjector<PayBookActivity> payBookActivityInjector;

  private dagger.MembersInjector<DelayReturnActivity> delayReturnActivityInjector;

  /**
   * Reachable only from ShopComponentBuilder.build, so builder.viewModeModule is already non-null
   * when initialize reads it.
   */
  private ShopComponentImpl(ShopComponentBuilder builder) {

    initialize(builder);
  }

  /**
   * Each builder yields its own component, and each component has its own cached view models, so
   * two built components never share a ShopViewMode or MineViewMode.
   */
  public static ShopComponentBuilder builder() {
    return new ShopComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ShopComponentBuilder builder) {

    // shopViewModeProvider is assigned inside this call, so this statement must stay first; every
    // injector below reuses the same provider object.
    this.shopIndexActivityInjector =
        ShopIndexActivityMembersInjector.create(
          shopViewModeProvider = dagger.internal.DoubleCheck.provider(ShopViewModeFactory.create(builder.viewModeModule)));
    // From here on, injectors reuse the provider that was assigned inside the first statement
    // rather than building new factories.
    this.birdScoreInfoActivityInjector =
        BirdScoreInfoActivityMembersInjector.create(shopViewModeProvider);
    this.shopProductDetailActivityInjector =
        ShopProductDetailActivityMembersInjector.create(shopViewModeProvider);
    // Built here because the settlement and delay-return injectors below need it; moving it after
    // them would pass null.
    this.mineViewModeProvider =
        dagger.internal.DoubleCheck.provider(MineViewModeFactory.create(builder.viewModeModule));
    // Settlement screens get both view models: shop provider first, mine provider second.
    this.shopSettlementActivityInjector =
        ShopSettlementActivityMembersInjector.create(shopViewModeProvider, mineViewModeProvider);
    this.cartProductActivityInjector =
        CartProductActivityMembersInjector.create(shopViewModeProvider);
    this.scoreTaskActivityInjector =
        ScoreTaskActivityMembersInjector.create(shopViewModeProvider);
    // PayBookActivity gets only the shop view model, although it lives in the order package.
    this.payBookActivityInjector =
        PayBookActivity_MembersInjector.create(shopViewModeProvider);
    // Argument order follows the injector's create signature: mine provider first, shop provider
    // second.
    this.delayReturnActivityInjector =
        DelayReturnActivity_MembersInjector.create(mineViewModeProvider, shopViewModeProvider);
  }

  /**
   * Each inject method delegates to an injector built in initialize, so no work or allocation
   * happens per call beyond what the injector does; injecting twice sets the fields again from the
   * same cached providers.
   */
  @Override
  public void injectDelayReturnActivity(DelayReturnActivity activity) {
    delayReturnActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectShopProductDetailActivity(ShopProductDetailActivity activity) {
    shopProductDetailActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectPayBookActivity(PayBookActivity activity) {
    payBookActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectScoreTaskActivity(ScoreTaskActivity activity) {
    scoreTaskActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectShopIndexActivity(ShopIndexActivity activity) {
    shopIndexActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectCartProductActivity(CartProductActivity activity) {
    cartProductActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectBirdScoreInfoActivity(BirdScoreInfoActivity activity) {
    birdScoreInfoActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectShopSettlementActivity(ShopSettlementActivity activity) {
    shopSettlementActivityInjector.injectMembers(activity);
  }

  /**
   * Holds the module until build copies a reference to it into the component.
   */
  public static final class ShopComponentBuilder {
    /**
     * Stays null until viewModeProvider is called, which is exactly what build checks.
     */
    private ViewModeProvider viewModeModule;

    private ShopComponentBuilder() {
    }

    /**
     * Fails fast with the module's class name when viewModeProvider was never called, instead of
     * failing later inside a factory.
     */
    public ShopComponent build() {
      if (viewModeModule == null) {
        throw new IllegalStateException(ViewModeProvider.class.getCanonicalName()
            + " must be set");
      }
      // The builder itself is passed, and initialize reads only its viewModeModule field; later
      // changes to the builder do not affect this component.
      return new ShopComponentImpl(this);
    }

    public ShopComponentBuilder viewModeProvider(ViewModeProvider viewModeModule) {
      // The value is stored only after passing through checkNotNull; the last call before build wins.
      this.viewModeModule = Preconditions.checkNotNull(viewModeModule);
      // Returning the builder lets calls chain, as in builder().viewModeProvider(module).build().
      return this;
    }
  }
}
