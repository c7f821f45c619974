/*
 * Fills the two @Inject fields of ActivityViewControllerOld on an instance that already exists.
 * injectMembers fetches the keyboard manager and then the context from their providers and hands
 * each to a public static setter, which ActivityViewController_MembersInjector also calls for the
 * same fields. Because this runs only after construction, init(), which the controller's
 * constructor calls, sees both fields still null.
 */
package com.belremex.framework.ui.android;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.belremex.framework.core.android.base.ForActivity;
import com.belremex.framework.core.android.tools.KeyboardManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ActivityViewControllerOld_MembersInjector<TActivity extends Activity, TView extends View> implements MembersInjector<ActivityViewControllerOld<TActivity, TView>> {
  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<Context> contextProvider;

  private ActivityViewControllerOld_MembersInjector(Provider<KeyboardManager> keyboardManagerProvider, Provider<Context> contextProvider) {  
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static <TActivity extends Activity, TView extends View> MembersInjector<ActivityViewControllerOld<TActivity, TView>> create(Provider<KeyboardManager> keyboardManagerProvider, Provider<Context> contextProvider) {  
      return new ActivityViewControllerOld_MembersInjector<TActivity, TView>(keyboardManagerProvider, contextProvider);
  }

  @Override
  public void injectMembers(ActivityViewControllerOld<TActivity, TView> instance) {  
    // Each call asks the providers again, so two controllers may receive the same or separate
    // objects depending on how the providers are scoped.
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static <TActivity extends Activity, TView extends View> void injectKeyboardManager(ActivityViewControllerOld<TActivity, TView> instance, KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  @ForActivity
  public static <TActivity extends Activity, TView extends View> void injectContext(ActivityViewControllerOld<TActivity, TView> instance, Context context) {
    instance.context = context;
  }
}
