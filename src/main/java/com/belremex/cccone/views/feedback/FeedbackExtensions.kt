/*
 * Extensions on UINavigator that open FeedbackActivity, sliding it in from the bottom. Each first
 * configures the target and the transitions, then calls showNextUI with a Bundle. The Bundle holds
 * which flow to show and where it was opened from. The satisfaction flow is tagged AppReview and
 * the submit flow is tagged Menu.
 */
package com.belremex.cccone.views.feedback

import android.os.Bundle
import com.belremex.cccone.views.feedback.analytics.FeedbackSource
import com.belremex.framework.ui.R
import com.belremex.framework.ui.android.UINavigator

fun UINavigator.startSatisfactionActivity() {
    setNextUI(FeedbackActivity::class.java)
    setExitTransitionResourceId(R.anim.hold)
    setEnterTransitionResourceId(R.anim.slide_in_bottom)
    setSubsequentTransitions(R.anim.hold, R.anim.slide_out_bottom)
    val extras = Bundle()
    extras.putString(FEEDBACK_TYPE_KEY, SATISFACTION_TYPE)
    // The source is passed as an enum ordinal, so reordering FeedbackSource entries changes what
    // stored values mean when they are read back.
    extras.putInt(FEEDBACK_SOURCE_KEY, FeedbackSource.AppReview.ordinal)
    showNextUI(extras)
}

fun UINavigator.startSubmitFeedbackActivity() {
    setNextUI(FeedbackActivity::class.java)
    setExitTransitionResourceId(R.anim.hold)
    setEnterTransitionResourceId(R.anim.slide_in_bottom)
    setSubsequentTransitions(R.anim.hold, R.anim.slide_out_bottom)
    val extras = Bundle()
    extras.putString(FEEDBACK_TYPE_KEY, SUBMIT_FEEDBACK_TYPE)
    extras.putInt(FEEDBACK_SOURCE_KEY, FeedbackSource.Menu.ordinal)
    showNextUI(extras)
}
