/*
 * Analytics category named Task, under which every TaskEvent is reported.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab.detail

import com.belremex.framework.core.common.analytics.Category

object TaskCategory : Category("Task")
