/*
 * Dagger factory that supplies a StatesList by passing the resolved BaseActivity to
 * ActivityCoreModule.Companion.provideUSStates. get() resolves the activity on every call, and the
 * static method serves callers that already have one.
 */
package com.belremex.cccone.views;

import com.belremex.framework.core.common.domainObjects.StatesList;
import com.belremex.framework.ui.android.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityCoreModule_Companion_ProvideUSStatesFactory implements Factory<StatesList> {
  private final Provider<BaseActivity> activityProvider;

  private ActivityCoreModule_Companion_ProvideUSStatesFactory(
      Provider<BaseActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public StatesList get() {
    return provideUSStates(activityProvider.get());
  }

  public static ActivityCoreModule_Companion_ProvideUSStatesFactory create(
      Provider<BaseActivity> activityProvider) {
    return new ActivityCoreModule_Companion_ProvideUSStatesFactory(activityProvider);
  }

  public static StatesList provideUSStates(BaseActivity activity) {
    // A null list from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ActivityCoreModule.Companion.provideUSStates(activity));
  }
}
