/*
 * Hosts one of two feedback flows, picked by a string extra in the intent: a satisfaction prompt
 * or a free-text submission form, each added as a fragment in the container. Fragments report back
 * through the FeedbackListener overrides, which swap fragments with slide animations, store review
 * dates through the view model, or start the Play in-app review flow. Submitting runs in a
 * coroutine: it shows a loading view, calls the view model on Dispatchers.Default, and then shows
 * either an error or a thank-you fragment. The request type, source, review-sheet flag and
 * finishing flag are saved with the instance state, and on restore they decide whether the UI is
 * loaded again or the activity finishes.
 */
package com.belremex.cccone.views.feedback

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.belremex.cccone.R
import com.belremex.cccone.app.BaseRFActivity
import com.belremex.cccone.app.ui.edgeToEdge.EdgeToEdgeUtil
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertType
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.services.feedback.FeedbackError
import com.belremex.cccone.services.workfile.GlobalErrors
import com.belremex.cccone.views.AuthenticatedActivityComponent
import com.belremex.cccone.views.feedback.analytics.FeedbackSource
import com.belremex.cccone.views.feedback.analytics.toFeedbackSource
import com.belremex.framework.core.android.objectModel.letUsing
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.app.Activity
import com.belremex.framework.core.android.tools.AndroidUtilKt
import com.belremex.framework.core.android.tools.ColorResCache

class FeedbackActivity :
    BaseRFActivity(),
    CoroutineScope,
    FeedbackListener {

    /**
     * Nullable: when the source is absent, the submit event is not tracked and no source is
     * written to the saved state.
     */
    private var feedbackSource: FeedbackSource? = null

    /**
     * Saved and restored with the instance state; when it is true on restore, the activity
     * finishes instead of rebuilding its UI.
     */
    override var isThankYouFinishing = false

    private val vmFactory by lazy { SubmitFeedbackViewModelFactory() }

    /**
     * The lazy belongs to each activity instance, so inject runs once per activity, even when the
     * provider hands back a view model kept across recreation.
     */
    val viewModel by lazy {
        ViewModelProvider(this, vmFactory).get(SubmitFeedbackViewModel::class.java).apply {
            inject(this, daggerComponent)
        }
    }

    /**
     * Set before the review request goes out, so a second launch while the request is pending
     * returns early.
     */
    override var isAppReviewUIShowing = false
    /**
     * Starts empty and is filled from the extras, then overwritten by showSatisfaction or
     * showSubmitFeedback so the current flow is what gets saved.
     */
    private var requestType: String = ""

    /**
     * Enabled from the start, so it sees every back press and asks for confirmation only while the
     * submit fragment holds typed comments.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val feedbackFragment = supportFragmentManager.findFragmentByTag(Tags.FEEDBACK_SUBMIT) as? FeedbackSubmitFragment
            if (feedbackFragment?.hasComments() == true) {
                showDiscardCommentDialog()
            } else {
                proceedWithDefaultBack()
            }
        }
    }

    /**
     * The callback is turned off so the dispatcher passes the press to the next handler, then
     * turned back on. If it stayed enabled, onBackPressed would land in handleOnBackPressed again
     * and show the dialog instead of going back.
     */
    private fun proceedWithDefaultBack() {
        backPressedCallback.isEnabled = false
        onBackPressedDispatcher.onBackPressed()
        backPressedCallback.isEnabled = true
    }

    /**
     * Runs the base injection first, then the feedback-specific one, but only when the component
     * really is a FeedbackComponent.
     */
    override fun inject(instance: Any, component: IDaggerComponent?) {
        super.inject(instance, component)
        if (component is FeedbackComponent) {
            FeedbackComponent.inject(instance, component)
        }
    }

    /**
     * Under an authenticated parent, a child feedback component is built; any other parent,
     * including null, falls back to the base behaviour.
     */
    override fun createComponent(parentComponent: IDaggerComponent?): IDaggerComponent? {
        return when (parentComponent) {
            is AuthenticatedActivityComponent -> parentComponent.feedbackComponentFactory.create()
            else -> super.createComponent(parentComponent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this activity as the lifecycle owner, so the callback is only active
        // while the activity is started.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        setContentView(R.layout.activity_comment_box)
        EdgeToEdgeUtil.configureSystemBarsColor(this, R.color.white, false)
        toolbar?.visibility = View.GONE

        // Throws when the intent has no extras, and the cast below throws when the type extra is
        // missing or not a String.
        val extras = requireNotNull(intent.extras)
        requestType = extras[FEEDBACK_TYPE_KEY] as String

        // The nullable cast lets a missing source extra through as null instead of throwing.
        feedbackSource = (extras[FEEDBACK_SOURCE_KEY] as Int?).toFeedbackSource()

        // Only on a fresh start: after recreation the fragment manager brings back the fragments,
        // and onRestoreInstanceState decides whether anything must be reloaded.
        if (savedInstanceState == null) {
            val isHandled = loadByRequestType(requestType)
            if (!isHandled)
                throw IllegalStateException("unknown request type: $requestType")
        }
    }

    /**
     * Returns true when a fragment was added; any other string, including the empty default, adds
     * nothing and returns false.
     */
    private fun loadByRequestType(type: String): Boolean {
        if (type == SATISFACTION_TYPE) {
            showSatisfaction()
        } else if (type == SUBMIT_FEEDBACK_TYPE) {
            showSubmitFeedback()
        } else {
            return false
        }
        return true
    }

    /**
     * The positive button is discard; picking continue editing does nothing here and leaves the
     * comments in place.
     */
    private fun showDiscardCommentDialog() {
        appDialog.displayNegativePositivePickerDialog(
            R.string.discard_feedback,
            null,
            R.string.continueEditing,
            R.string.discardButton
        ) { dialog, choice ->
            if (choice == DialogInterface.BUTTON_POSITIVE) {
                dialog.dismiss()
                proceedWithDefaultBack()
            }
        }
    }

    /**
     * Goes through the same back logic, so cancelling also asks before throwing away typed
     * comments.
     */
    override fun onCancel() {
        backPressedCallback.handleOnBackPressed()
    }

    /**
     * Runs on the activity's own scope. The result is true, or null when an error was already
     * shown, so only a real success goes on to tracking and the thank-you screen.
     */
    override fun onSubmit(feedback: String) {
        launch {
            val success = submitFeedback(feedback)
            if (success == true) {
                feedbackSource?.let { viewModel.trackSubmitFeedbackEvent(it) }
                delay(UI_REFRESH_TIME_MS) // time for ui
                showGratitude()
            }
        }
    }

    /**
     * Returns true on success and null on any failure, never false. The finally hides the loading
     * view on every path, including a thrown exception.
     */
    private suspend fun submitFeedback(feedback: String): Boolean? {

        return LoadingViewController.Factory
            .create(this, "Submitting, please wait...").letUsing {

                it.show()
                try {
                    // Moves the view-model call off the main thread; execution comes back to the
                    // caller's context for the error handling and UI work.
                    val feedbackResult = withContext(Dispatchers.Default) {
                        viewModel.submitFeedbackAsync(feedback)
                    }
                    if (feedbackResult.result != true) {
                        handleFeedbackError(feedbackResult.error as Throwable)
                        return@letUsing null
                    } else {
                        return@letUsing true
                    }
                } catch (ex: Exception) {
                    handleFeedbackError(ex)
                    return@letUsing null
                } finally {
                    it.hide()
                }
            }
    }

    /**
     * Uses add because it only runs when the container is empty, on first load or when rebuilding
     * after restore.
     */
    private fun showSubmitFeedback() {
        setWhiteStatusBar()
        requestType = SUBMIT_FEEDBACK_TYPE
        supportFragmentManager
            .beginTransaction()
            .add(R.id.container, FeedbackSubmitFragment.newInstance(), Tags.FEEDBACK_SUBMIT)
            .commit()
    }

    private fun showSatisfaction() {
        setBlueStatusBar()
        requestType = SATISFACTION_TYPE
        supportFragmentManager
            .beginTransaction()
            .add(R.id.container, SatisfactionFragment.newInstance(), Tags.SATISFACTION)
            .commit()
    }

    /**
     * Network errors become an offline alert bar. Other errors unwrap a FeedbackError's inner
     * throwable when present: a FeedbackError wrapping IOException("timeout") shows "timeout", and
     * a message-less error falls back to toString().
     */
    private fun handleFeedbackError(error: Throwable) {
        if (error is FeedbackError && error.type == GlobalErrors.NetworkError) {
            appDialog.displayAlertBar(
                "Unable to submit feedback while offline. Please connect to the internet and try again.",
                ErrorAlertType.InternetConnection.toString()
            )
        } else {
            val t = if (error is FeedbackError) {
                error.throwable ?: error
            } else {
                error
            }
            appDialog.displayError(t, t.message ?: t.toString(), "Unable to submit feedback")
        }
    }

    /**
     * Replace removes the submit fragment, so going back from the thank-you screen does not return
     * to the form.
     */
    private fun showGratitude() {
        setBlueStatusBar()
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(com.belremex.framework.ui.R.anim.slide_in_right, com.belremex.framework.ui.R.anim.slide_out_left)
            .replace(R.id.container, FeedbackThankYouFragment.newInstance(ThankYouCase.Regular.ordinal), Tags.THANK_YOU)
            .commit()
    }

    /**
     * Moves from the satisfaction prompt to the free-text form, switching the status bar to white
     * to match the form.
     */
    override fun onLeaveFeedback() {
        setWhiteStatusBar()
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(com.belremex.framework.ui.R.anim.slide_in_right, com.belremex.framework.ui.R.anim.slide_out_left)
            .replace(R.id.container, FeedbackSubmitFragment.newInstance(), Tags.FEEDBACK_SUBMIT)
            .commit()
    }

    override fun onSatisfied() {
        showThankYou(ThankYouCase.Satisfied)
    }

    /**
     * The review date is stored right away, but the fragment swap waits UI_REFRESH_TIME_MS; the
     * activity's coroutine scope runs the delayed transaction.
     */
    private fun showThankYou(thankYouType: ThankYouCase) {
        // update last review date
        viewModel.setFeedbackSuccessReviewDate()

        launch {
            delay(UI_REFRESH_TIME_MS)
            supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(com.belremex.framework.ui.R.anim.slide_in_right, com.belremex.framework.ui.R.anim.slide_out_left)
                .replace(
                    R.id.container,
                    FeedbackThankYouFragment.newInstance(thankYouType.ordinal),
                    Tags.THANK_YOU
                )
                .commit()
        }
    }

    /**
     * Dissatisfied and neutral both map to the Feedback thank-you case; only onSatisfied uses
     * Satisfied.
     */
    override fun onDissatisfied() {
        showThankYou(ThankYouCase.Feedback)
    }

    override fun onNeutral() {
        showThankYou(ThankYouCase.Feedback)
    }

    /**
     * Tracks the postponement and stores the ask-me-later date before closing, so the next prompt
     * is timed from now.
     */
    override fun onAskMeLater() {
        viewModel.trackReviewPostponedEvent()
        viewModel.setAskMeLaterReviewDate()
        finishAfterTransition()
    }

    /**
     * Two asynchronous steps: ask Play for review info, then launch the review sheet with it.
     * Whether the request succeeds, fails or throws, the activity finishes and the flag is
     * cleared.
     */
    override fun launchGooglePlayReview() {

        if (isAppReviewUIShowing) {
            // Early return if we are already showing the app review UI
            return
        }

        try {
            Tracer.traceInfo("Launching Google play app review dialog...")
            val reviewManager = ReviewManagerFactory.create(this)
            val requestReviewFlow = reviewManager.requestReviewFlow()
            isAppReviewUIShowing = true

            requestReviewFlow.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    val flow = reviewManager.launchReviewFlow(this, reviewInfo)
                    // The Play review API does not report whether the user actually left a review,
                    // so completion is handled the same either way.
                    flow.addOnCompleteListener {
                        Tracer.traceInfo("User has completed the App Review with Google play")
                        finishAfterTransition()
                        isAppReviewUIShowing = false
                    }
                } else {
                    Tracer.traceWarning("There was some problem requesting the app review request info from Google play.")
                    finishAfterTransition()
                    isAppReviewUIShowing = false
                }
            }
        } catch (ex: Exception) {
            Tracer.traceError(ex, "There was a problem launching the Google in App Review UI")
            finishAfterTransition()
            isAppReviewUIShowing = false
        }
    }

    override fun onDestroy() {
        // Cancels before super, so a pending delayed fragment transaction from onSubmit or
        // showThankYou never runs on a destroyed activity.
        coroutineContext.cancel() // cancel() coroutines
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Blank text is not saved; on restore, the view model then gets an empty string from the
        // default.
        if (viewModel.feedback.isNotBlank())
            outState.putString(FEEDBACK_SAVED_STATE_KEY, viewModel.feedback)

        outState.putBoolean(IS_APP_REVIEW_UI_SHOWING, isAppReviewUIShowing)
        outState.putString(FEEDBACK_TYPE_KEY, requestType)
        feedbackSource?.let {
            // Stored as the enum ordinal, the same Int form that toFeedbackSource reads from the
            // intent extra.
            outState.putInt(FEEDBACK_SOURCE_KEY, it.ordinal)
        }
        outState.putBoolean(IS_THANK_YOU_FINISHING_KEY, isThankYouFinishing)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.feedback = savedInstanceState.getString(FEEDBACK_SAVED_STATE_KEY, "")
        // Falls back to the current value, set from the intent in onCreate, when no type was
        // saved.
        requestType = savedInstanceState.getString(FEEDBACK_TYPE_KEY, requestType)
        isAppReviewUIShowing = savedInstanceState.getBoolean(IS_APP_REVIEW_UI_SHOWING)
        // The nullable cast gives null when no source was saved because it was absent.
        feedbackSource = (savedInstanceState[FEEDBACK_SOURCE_KEY] as Int?).toFeedbackSource()
        // Defaults to false when the key is missing or holds a non-Boolean.
        isThankYouFinishing = savedInstanceState[IS_THANK_YOU_FINISHING_KEY] as? Boolean ?: false

        // Relaunch path: while no thank-you screen is finishing, a restored fragment is kept, and
        // only when none was restored is the fragment for the saved request type loaded again.
        // If the app review sheet was showing, the activity stays
        // open so its completion listener can finish it. In every other case, including a
        // thank-you that was already finishing, the activity finishes at once.
        if (
            (!isThankYouFinishing && (supportFragmentManager.findFragmentById(R.id.container) != null ||
                loadByRequestType(requestType))) ||
            isAppReviewUIShowing
        ) {
            // Don't end activity if we load UI
            // or app review UI is showing
        } else {
            // Reached when no fragment exists and the saved type loads none, or when a thank-you
            // screen was already finishing, unless the review sheet is showing.
            finishAfterTransition()
        }
    }

    companion object {
        internal const val FEEDBACK_SOURCE_KEY = "feedback_source_key"
        internal const val FEEDBACK_TYPE_KEY = "feedback_type_key"

        private const val IS_APP_REVIEW_UI_SHOWING = "isAppReviewUIShowing"
        private const val FEEDBACK_SAVED_STATE_KEY = "FEEDBACK_SAVED_STATE_KEY"
        private const val IS_THANK_YOU_FINISHING_KEY = "is_thank_you_finishing_key"

        /**
         * The 150 ms pause before swapping in the thank-you fragment in onSubmit and showThankYou.
         */
        private const val UI_REFRESH_TIME_MS = 150L

        /**
         * The private constants at the end of this companion point to these values, and the
         * top-level constants below repeat the same strings.
         */
        private object Types {
            const val SUBMIT_FEEDBACK_TYPE: String = "submit_feedback_type"
            const val SATISFACTION_TYPE: String = "satisfaction_type"
        }

        /**
         * Fragment tags; FEEDBACK_SUBMIT is what the back callback uses to find the form and ask
         * it whether it holds comments.
         */
        private object Tags {
            const val FEEDBACK_SUBMIT: String = "submit_feedback"
            const val SATISFACTION: String = "satisfaction_fragment"
            const val THANK_YOU: String = "thank_you_feedback"
        }

        private const val SUBMIT_FEEDBACK_TYPE = Types.SUBMIT_FEEDBACK_TYPE
        private const val SATISFACTION_TYPE = Types.SATISFACTION_TYPE
    }
}

/**
 * These top-level constants hold the same strings as the companion's keys and types, so a bundle
 * written with either one reads the same.
 */
const val FEEDBACK_SAVED_STATE_KEY = "FEEDBACK_SAVED_STATE_KEY"

const val FEEDBACK_SUBMIT_ERROR_TITLE = "Unable to submit feedback"

const val FEEDBACK_OFFLINE_ERROR_MESSAGE = "Unable to submit feedback while offline. Please connect to the internet and try again."

const val IS_APP_REVIEW_UI_DISPLAYING = "isAppReviewUIShowing"

const val IS_THANK_YOU_FINISHING_KEY = "is_thank_you_finishing_key"

const val SUBMIT_FEEDBACK_TYPE = "submit_feedback_type"

const val SATISFACTION_TYPE = "satisfaction_type"

const val FEEDBACK_TYPE_KEY = "feedback_type_key"

const val FEEDBACK_SOURCE_KEY = "feedback_source_key"

/**
 * Resolves the colour through ColorResCache and passes isDarkTheme = true to setSystemBarTheme;
 * setWhiteStatusBar below is its counterpart and passes false.
 */
internal fun Activity.setBlueStatusBar() {
    window.statusBarColor = ColorResCache.getOrResolve(this, R.color.primaryBlue)
    with(AndroidUtilKt) { setSystemBarTheme(isDarkTheme = true) }
}

internal fun Activity.setWhiteStatusBar() {
    window.statusBarColor = ColorResCache.getOrResolve(this, R.color.white)
    with(AndroidUtilKt) { setSystemBarTheme(isDarkTheme = false) }
}
