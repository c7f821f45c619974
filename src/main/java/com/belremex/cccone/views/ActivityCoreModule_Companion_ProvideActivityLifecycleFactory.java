/*
 * Dagger factory that supplies a Lifecycle by resolving the BaseActivity and passing it to
 * ActivityCoreModule.Companion.provideActivityLifecycle. The static method lets callers skip the
 * provider when they already hold the activity.
 */
package com.belremex.cccone.views;

import androidx.lifecycle.Lifecycle;

import com.belremex.framework.ui.android.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityCoreModule_Companion_ProvideActivityLifecycleFactory implements Factory<Lifecycle> {
  private final Provider<BaseActivity> activityProvider;

  private ActivityCoreModule_Companion_ProvideActivityLifecycleFactory(
      Provider<BaseActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Lifecycle get() {
    return provideActivityLifecycle(activityProvider.get());
  }

  public static ActivityCoreModule_Companion_ProvideActivityLifecycleFactory create(
      Provider<BaseActivity> activityProvider) {
    return new ActivityCoreModule_Companion_ProvideActivityLifecycleFactory(activityProvider);
  }

  public static Lifecycle provideActivityLifecycle(BaseActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing lifecycle fails at injection time.
    return Preconditions.checkNotNullFromProvides(ActivityCoreModule.Companion.provideActivityLifecycle(activity));
  }
}
