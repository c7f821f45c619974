package com.belremex.framework.core.android.anim;

/**
 * A simple interface for views with a custom layout transition when added to or removed
 * from their parent.
 *
 */

public interface CustomLayoutTransition {
  /**
   * Get the layout transition type
   * @return the transition type to apply when this child is added to or removed from its parent
   */
  LayoutTransitionType getLayoutTransitionType();
}
