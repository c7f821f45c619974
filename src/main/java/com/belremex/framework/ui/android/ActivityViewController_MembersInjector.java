/*
 * Fills four fields of ActivityViewController on an existing instance: the keyboard manager and
 * context through the static setters of ActivityViewControllerOld_MembersInjector, which accept
 * this instance as an ActivityViewControllerOld, then the Otto event bus and analytics service
 * through its own setters. injectMembers fetches each dependency from its provider at call time,
 * in that fixed order.
 */
package com.belremex.framework.ui.android;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ActivityViewController_MembersInjector<TActivity extends Activity, TView extends View> implements MembersInjector<ActivityViewController<TActivity, TView>> {
  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  /**
   * The four providers are captured once by create and reused for every injectMembers call.
   */
  private ActivityViewController_MembersInjector(Provider<KeyboardManager> keyboardManagerProvider, Provider<Context> contextProvider, Provider<Bus> eventBusProvider, Provider<IAnalyticsService> analyticsServiceProvider) {  
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static <TActivity extends Activity, TView extends View> MembersInjector<ActivityViewController<TActivity, TView>> create(Provider<KeyboardManager> keyboardManagerProvider, Provider<Context> contextProvider, Provider<Bus> eventBusProvider, Provider<IAnalyticsService> analyticsServiceProvider) {  
      return new ActivityViewController_MembersInjector<TActivity, TView>(keyboardManagerProvider, contextProvider, eventBusProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(ActivityViewController<TActivity, TView> instance) {  
    // Reusing the parent's setters fills the two inherited fields exactly as they are filled for a
    // plain ActivityViewControllerOld.
    ActivityViewControllerOld_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewControllerOld_MembersInjector.injectContext(instance, contextProvider.get());
    // These two fields are written directly on the instance, so they must stay visible from this
    // package.
    injectEventBus(instance, eventBusProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static <TActivity extends Activity, TView extends View> void injectEventBus(ActivityViewController<TActivity, TView> instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }

  public static <TActivity extends Activity, TView extends View> void injectAnalyticsService(ActivityViewController<TActivity, TView> instance, IAnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
