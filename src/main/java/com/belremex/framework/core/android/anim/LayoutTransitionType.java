package com.belremex.framework.core.android.anim;

/**
 * An enum describing the type of layout transition of a child which is added to or removed from
 * its parent
 *
 */

public enum LayoutTransitionType {
  /**
   * Slide in from the bottom (for adding)
   */
  SLIDE_IN_BOTTOM,
  /**
   * Slide out to the bottom (for removal)
   */
  SLIDE_OUT_BOTTOM,
  /**
   * Slide in from the right (for adding)
   */
  SLIDE_IN_RIGHT,
  /**
   * Slide out to the right (for removal)
   */
  SLIDE_OUT_RIGHT
}
