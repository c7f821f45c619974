package com.belremex.framework.core.android.objectModel;

import android.os.Bundle;

/**
 * Specifies that an instance class has the ability to persist and retrieve its instance state information.
 */
public interface IInstanceStateRestorable {

  /**
   * Persists this object's current state and puts it in the given bundle object.
   *
   * @param outState The bundle to use for persisting the object state.
   */
  void saveInstanceState(Bundle outState);

  /**
   * Restores this object's state from a bundle after it has previously been persisted.
   *
   * @param savedInstanceState The bundle to use for retrieving the object state.
   */
  void restoreInstanceState(Bundle savedInstanceState);
}
