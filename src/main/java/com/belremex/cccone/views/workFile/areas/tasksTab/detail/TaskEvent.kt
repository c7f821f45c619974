/*
 * Base of the task analytics events, each reported under TaskCategory with an action name and an
 * optional label.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab.detail

import com.belremex.framework.core.common.analytics.AnalyticsEvent

sealed class TaskEvent(private val actionName: String, private val labelText: String? = null) :
  AnalyticsEvent(TaskCategory, actionName, labelText)
