/*
 * Supplies the submit-feedback dependencies, one instance each per ViewScope. Retrofit builds
 * SubmitFeedbackApi. SubmitFeedbackService wraps that API together with the user id taken from
 * AppViewModel.
 */
package com.belremex.cccone.views.feedback

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.services.feedback.ISubmitFeedbackService
import com.belremex.cccone.services.feedback.SubmitFeedbackApi
import com.belremex.cccone.services.feedback.SubmitFeedbackService
import com.belremex.cccone.views.common.ViewScope
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
interface FeedbackModule {
    companion object {
        @ViewScope
        @Provides
        fun provideSubmitFeedbackApi(retrofit: Retrofit): SubmitFeedbackApi = retrofit.create(SubmitFeedbackApi::class.java)

        @ViewScope
        @Provides
        fun provideSubmitFeedbackService(api: SubmitFeedbackApi, appVm: AppViewModel) : ISubmitFeedbackService =
            SubmitFeedbackService(api, appVm.userId)
    }
}
