/*
 * Asks the user what to do about a workfile that another user has locked, and suspends until they
 * answer. show picks one of two dialogs based on whether the current user holds the override
 * permission. It bolds the lock owner's name in the message and resumes the caller with a
 * WorkfileLockResult from the button click. Users with the permission choose between Discard and
 * Override; others can only acknowledge, which yields Discard.
 */
package com.belremex.cccone.views.workFile.common

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import com.belremex.cccone.R
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.LockInformation
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.ui.android.ApplicationDialog
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class WorkfileLockPrompt(
    private val context: Context,
    private val appDialog: ApplicationDialog,
    private val analyticsService: IAnalyticsService,
    private val appViewModel: AppViewModel,
) : IWorkfileLockPrompt {
    /**
     * Suspends until a dialog button resumes the continuation. The owner name is the trimmed
     * display name; it falls back to "someone else" when lockInfo, its user or the name is null,
     * or when the name is empty or all spaces.
     */
    override suspend fun show(lockInfo: LockInformation?): WorkfileLockResult =
        suspendCancellableCoroutine { continuation ->
            val lockOwner = lockInfo?.lockedByUser?.displayName?.trim()?.takeIf { it.isNotEmpty() } ?: "someone else"
            if (appViewModel.user.hasPermission("OVERRIDE_WORKFILE_LOCK")) {
                val message =
                    context.resources.getString(
                        R.string.selecting_override_workfile_message,
                        lockOwner,
                    )

                val spannableStringBuilder =
                    SpannableString(message).apply {
                        // The bold span runs from the first occurrence of the owner name in the
                        // formatted message to that index plus the name's length.
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            message.indexOf(lockOwner),
                            message.indexOf(lockOwner) + lockOwner.length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                        )
                    }

                appDialog.displayNegativePositivePickerDialog(
                    R.string.override_workfile,
                    spannableStringBuilder,
                    R.string.discardButton,
                    R.string.overrideButton,
                ) { _, which ->
                    when (which) {
                        // Discard is resumed from a launch on the UI thread scope, while Override
                        // below resumes directly inside the click handler.
                        DialogInterface.BUTTON_NEGATIVE -> {
                            // Each choice is tracked with the same category and event, and the
                            // button's meaning is recorded as the action.
                            analyticsService.trackEvent("Workfile", "workfile_locked_dialog", "Discard")

                            CoroutineApplicationScope.uiThreadScope.launch {
                                continuation.resume(WorkfileLockResult.Discard())
                            }
                        }
                        DialogInterface.BUTTON_POSITIVE -> {
                            analyticsService.trackEvent("Workfile", "workfile_locked_dialog", "Override")

                            continuation.resume(WorkfileLockResult.Override())
                        }
                    }
                }
            } else { // Shows if user doesnt have override permission
                val message =
                    context.resources.getString(
                        R.string.workfile_is_checked_out_by,
                        lockOwner,
                    )

                val spannableStringBuilder =
                    SpannableString(message).apply {
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            message.indexOf(lockOwner),
                            message.indexOf(lockOwner) + lockOwner.length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                        )
                    }
                // Users without the override permission get only an OK button, so this path always
                // resumes with Discard.
                appDialog.displayPositiveDialog(
                    R.string.unable_to_override_lock,
                    spannableStringBuilder,
                    com.belremex.framework.ui.R.string.ok,
                    DialogInterface.OnClickListener { _, _ ->
                        continuation.resume(WorkfileLockResult.Discard())
                    },
                )
            }
        }
}
