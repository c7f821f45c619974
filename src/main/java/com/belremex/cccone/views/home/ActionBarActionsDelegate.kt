/*
 * Optional announcement callbacks; both do nothing by default, so implementers override only what
 * they need.
 */
package com.belremex.cccone.views.home

interface ActionBarActionsDelegate {
  fun showAnnouncementsError() {}
  fun viewAnnouncements() {}
}
