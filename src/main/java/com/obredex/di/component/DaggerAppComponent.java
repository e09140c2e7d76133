/*
 * Builds the application-level component. A Builder must receive a ViewModeModule before build().
 * The component then answers context(), bookApi() and eventBus() by calling that module on every
 * request, and it keeps no state besides the module.
 */
package com.obredex.di.component;

import android.content.Context;

import com.obredex.di.viewmode.ViewModeModule;
import com.obredex.network.api.BookApi;

import dagger.internal.Preconditions;

import org.simple.eventbus.EventBus;

/**
 * AppComponent in the form Dagger generates it: every provision asks ViewModeModule, whose
 * methods decide what is shared (the default event bus) and what is made each time (the API).
 */
public final class DaggerAppComponent implements AppComponent {
  private final ViewModeModule viewModeModule;

  private DaggerAppComponent(Builder builder) {
    this.viewModeModule = builder.viewModeModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Context context() {
    return viewModeModule.provideContext();
  }

  @Override
  public BookApi bookApi() {
    // Nothing is cached here: each call goes straight to getNewApi2(), so whether callers share
    // one BookApi depends only on that module method.
    return viewModeModule.getNewApi2();
  }

  @Override
  public EventBus eventBus() {
    return viewModeModule.provideEvenBus();
  }

  public static final class Builder {
    private ViewModeModule viewModeModule;

    private Builder() {
    }

    public AppComponent build() {
      // build() fails at once instead of returning a component whose every provision would call
      // through a null module.
      if (viewModeModule == null) {
        throw new IllegalStateException(ViewModeModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder viewModeModule(ViewModeModule viewModeModule) {
      this.viewModeModule = Preconditions.checkNotNull(viewModeModule);
      return this;
    }
  }
}
