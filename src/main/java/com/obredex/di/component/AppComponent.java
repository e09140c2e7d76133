/*
 * Exposes the context, the BookApi and the EventBus so that dependent components can take them
 * from the one instance the application builds.
 */
package com.obredex.di.component;

import android.content.Context;

import com.obredex.network.api.BookApi;

import org.simple.eventbus.EventBus;

/**
 * The application-wide component (module: ViewModeModule). It hands the application context,
 * the book API and the event bus to the components that depend on it, such as
 * DaggerViewModeComponent. The application keeps one as its baseComponent, made with
 * DaggerAppComponent.builder().viewModeModule(new ViewModeModule(app)).build().
 */
public interface AppComponent {
  Context context();

  BookApi bookApi();

  EventBus eventBus();
}
