/*
 * Analytics event with no label, recorded when quick chat is launched.
 */
package com.belremex.cccone.views.workFile.areas.overview.analytics

object OverviewQuickChatLaunched : OverviewEvent(
    "quickchat_launch"
)
