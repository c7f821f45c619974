/*
 * Builds a WorkfileLockPrompt bound to whichever activity is in the foreground when get is called,
 * and passes on the injected analytics service and app view model. get throws CCCException when
 * there is no foreground activity or that activity yields no appDialog, so call it only while an
 * activity is showing.
 */
package com.belremex.cccone.views.workFile.common

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.CCCOneApplication
import com.belremex.cccone.app.ui.compose.appDialog
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import com.belremex.framework.core.common.analytics.IAnalyticsService
import javax.inject.Inject

class WorkfileLockPromptProvider
    @Inject
    constructor(
        private val analyticsService: IAnalyticsService,
        private val appViewModel: AppViewModel,
    ) : IWorkfileLockPromptProvider {
        override fun get(): IWorkfileLockPrompt {
            val context = CCCOneApplication.instance.foregroundActivity ?: throw CCCException("Unable to get current Activity")
            val appDialog = context.appDialog() ?: throw CCCException("Unable to get current appDialog")
            return WorkfileLockPrompt(context, appDialog, analyticsService, appViewModel)
        }
    }
