/*
 * Shows alert overlays, error alerts, busy indicators, Material dialogs and a date-time picker on
 * one Activity context. The public entry points all lead to a few builders. displayError sorts a
 * Throwable into a session, network or generic alert, and each alert is shown through
 * displayAlertViewController, which builds an Overlay, wires dismissal and tracks analytics. State
 * is shared across calls: context is nulled by dispose, and _isDisposed makes the overlay paths
 * return null after that. alertDialog keeps only the most recent dialog from the resId-based
 * builders, so that cancelAlertDialog can close it.
 */
package com.belremex.cccone.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertType;
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertView;
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertViewFactory;
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingView;
import com.belremex.cccone.app.ui.views.alerts.longTitle.LongTitleAlertView;
import com.belremex.cccone.app.ui.views.alerts.longTitle.LongTitleAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController;
import com.belremex.framework.core.android.base.ForActivity;
import com.belremex.framework.core.android.objectModel.IDisposable;
import com.belremex.framework.core.android.tools.ContextUtil;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.api.Tracer;
import com.belremex.framework.core.common.tools.ExceptionUtilKt;
import com.belremex.framework.ui.R;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.Overlay;
import com.belremex.framework.ui.android.ViewController;
import com.belremex.framework.ui.android.appDialog.IDismissable;
import com.belremex.framework.ui.android.appDialog.ISupportDismissableDelegate;
import com.belremex.framework.ui.widget.DateTimePickerDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.inject.Inject;

/**
 * Dialog manager.
 */
public final class ApplicationDialogImpl implements ApplicationDialog, IDisposable {
    /**
     * Must be an Activity, because several display paths cast it to Activity. dispose sets it to
     * null.
     */
    private Context context;
    /**
     * Only displayPositiveDialog and the two displayNegativePositivePickerDialog overloads write
     * this field. Each call replaces the previous dialog, so cancelAlertDialog reaches only the
     * latest one. Dialogs from displayOkAlert are never stored here.
     */
    private AlertDialog alertDialog;
    /**
     * Set to true once by dispose and never reset. After that, the overlay display paths return
     * null.
     */
    private boolean _isDisposed = false;

    private final IAnalyticsService analyticsService;
    private final IDialogErrorLogger dialogErrorLogger;

    /**
     * Dialog manager constructor.
     *
     * @param activity             The Activity the dialogs are displayed on.
     * @param analyticsService     Handles sending tracking events.
     * @param dialogErrorLogger    Custom error logging for dialogs.
     */
    @Inject
    public ApplicationDialogImpl(@ForActivity Context activity, IAnalyticsService analyticsService, IDialogErrorLogger dialogErrorLogger) {
        // No check is made here that the context is an Activity. A non-Activity context would fail
        // later, at the casts in the display paths.
        context = activity;
        this.analyticsService = analyticsService;
        this.dialogErrorLogger = dialogErrorLogger;
    }

    @Override
    public Overlay displayLongTitleBar(final String title, final DialogInterface.OnDismissListener onDismiss) {
        // Like the other display paths, this checks _isDisposed before casting context.
        if (_isDisposed) {
            // Callers receive a null overlay, not an exception, once the manager is disposed.
            return null;
        }

        // Uses the two-argument overload, so trackError is true. A LongTitleAlertViewController is
        // tracked only if it is also an ErrorAlertViewController.
        return displayAlertViewController(
                new LongTitleAlertViewController((Activity)context,new LongTitleAlertView(context, title)),
                onDismiss
        );
    }

    @Override
    public Overlay displayAlertBar(String message, String title, boolean trackError, DialogInterface.OnDismissListener onDismiss) {
        if (_isDisposed) {
            return null;
        }

        // Builds a Generic-type error alert and passes this manager along to the factory.
        // trackError controls whether the Error_General analytics event is sent.
        return displayAlertViewController(
                ErrorAlertViewFactory.create((Activity)context, ErrorAlertType.Generic, title, message, this),
                trackError,
                onDismiss);
    }

    @Override
    public Overlay displayAlertBar(String message, String title, DialogInterface.OnDismissListener onDismiss) {
        // The overloads without trackError always request tracking.
        return displayAlertBar(message, title, true, onDismiss);
    }

    @Override
    public Overlay displayAlertBar(String message) {
        // Passes no title and no dismiss callback.
        return displayAlertBar(message, null, null);
    }

    @Override
    public Overlay displayAlertBar(String message, String title) {
        return displayAlertBar(message, title, null);
    }

    @Override
    public Overlay displayError(Throwable error, String errorDescription) {
        return displayError(error, errorDescription, null);
    }

    @Override
    public Overlay displayError(Throwable error, String errorDescription, String title) {
        return displayError(error,errorDescription,title, null);
    }

    @Override
    public Overlay displayError(Throwable error, String errorDescription, String title, DialogInterface.OnDismissListener onDismiss) {
        // Runs before the disposed check, so the custom logger still sees errors reported after
        // dispose.
        tryHandleSpecialLogging(error, errorDescription);

        if (_isDisposed) {
            return null;
        }

        Overlay result = null;
        // The checks run in a fixed order: unauthorized, then business-logic, then network. An
        // error that matches more than one check takes the first matching branch. The
        // business-logic branch and the fallback branch show the same generic alert, built from
        // errorDescription and title.
        if (ExceptionUtilKt.isUnauthorizedError(error)){
            result = displayInvalidSessionError(error, onDismiss);
        } else if (ExceptionUtilKt.isCCCBusinessLogicException(error)) {
            result = displayAlertBar(errorDescription, title, onDismiss);
        } else if (ExceptionUtilKt.isNetworkError(error)){
            result = displayNetworkError(error, onDismiss);
        } else {
            result = displayAlertBar(errorDescription, title, onDismiss);
        }

        return result;
    }

    private void tryHandleSpecialLogging(Throwable error, String errorDescription) {
        // Any exception thrown by the custom logger is caught and traced at debug level. This way
        // a logging failure never stops the alert from being shown.
        try {
            dialogErrorLogger.logError(error, errorDescription);
        } catch (Exception e) {
            Tracer.traceDebug(Log.getStackTraceString(e));
        }
    }

    @Override
    public Overlay displayAlertViewController(final ViewController<?> alertViewController) {
        // Passes no dismiss callback, and tracking stays on through the next overload.
        return displayAlertViewController(alertViewController, null);
    }

    @Override
    public Overlay displayAlertViewController(final ViewController<?> alertViewController, DialogInterface.OnDismissListener onDismissCallback) {
        return displayAlertViewController(alertViewController, true, onDismissCallback);
    }

    @Override
    public Overlay displayAlertViewController(final ViewController<?> alertViewController, boolean trackError, final DialogInterface.OnDismissListener onDismissCallback) {
        if (_isDisposed) {
            return null;
        }

        // Each call gets a new overlay that closes when tapped. The caller owns the returned
        // instance.
        final Overlay overlay = new Overlay(context);
        overlay.setTapToDismiss(true);

        // On dismissal the controller is dismissed first, if it supports that, and then the
        // caller's callback runs with the same dialog.
        overlay.setOnDismissListener(dialog -> {
            if (alertViewController instanceof IDismissable) {
                ((IDismissable)alertViewController).dismiss();
            }
            if (null != onDismissCallback) {
                onDismissCallback.onDismiss(dialog);
            }
        });

        // getView is called here, before execute, so the controller's view exists when it is
        // attached to the overlay.
        overlay.setContentView(alertViewController.getView());

        // Controllers that accept a delegate receive the overlay, so they can close it themselves.
        if (alertViewController instanceof ISupportDismissableDelegate) {
            ((ISupportDismissableDelegate) alertViewController).setDismissableDelegate(overlay);
        }

        // Only error controllers are tracked. The label falls back in order from description to
        // title to type. Example: an empty description with customTitle "Timeout" gives the label
        // "Timeout". If both are empty, the label is the type's string form.
        if (trackError && alertViewController instanceof ErrorAlertViewController) {
            ErrorAlertViewController errorController = ((ErrorAlertViewController) alertViewController);
            String errorDescription = errorController.errorDescription;
            String customTitle = errorController.customTitle;
            String errorType = errorController.type.toString();

            if(TextUtils.isEmpty(errorDescription)) {
                errorDescription = !TextUtils.isEmpty(customTitle) ? customTitle : errorType;
            }

            // Tracking happens before the context check, so the event is sent even when the
            // overlay is never shown.
            analyticsService.trackEvent("Error_General", "error_displayed", errorDescription);
        }

        // If the context is no longer valid, the controller is not executed and the overlay is
        // returned without being shown.
        if (ContextUtil.isContextValid(context)) {
            alertViewController.execute();
            overlay.show();
        }

        return overlay;
    }

    @Override
    public void displayDateTimePickerDialog(Date date, DateTimePickerDialog.OnDateTimeSetListener callback) {
        // A new GregorianCalendar holds the current time in the default time zone, so a null date
        // opens the picker at now.
        Calendar currentDate = new GregorianCalendar();
        if (null != date) {
            currentDate.setTime(date);
        }

        // Calendar.MONTH is zero-based, for example 0 for January. It is passed unchanged,
        // matching the zero-based month the Android date picker expects.
        DateTimePickerDialog picker = new DateTimePickerDialog(context, callback, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH));
        // Re-initialises the date picker with the same date and no change listener.
        picker.getDatePicker().init(currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH), null);
        // HOUR_OF_DAY is on the 24-hour scale from 0 to 23, so for example 3 PM gives 15.
        picker.getTimePicker().setCurrentHour(currentDate.get(Calendar.HOUR_OF_DAY));
        picker.getTimePicker().setCurrentMinute(currentDate.get(Calendar.MINUTE));
        picker.show();
    }

    @Override
    public void displayOkAlert(String content, String title, DialogInterface.OnClickListener yesCallback) {
        // Does nothing if the context is invalid. The dialog cannot be cancelled, so only the OK
        // button closes it, and it is not stored for cancelAlertDialog.
        if (ContextUtil.isContextValid(context)) {
            new MaterialAlertDialogBuilder(context, com.belremex.cccone.R.style.AppTheme_MaterialDialog)
                    .setCancelable(false)
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton(R.string.ok, yesCallback)
                    .show();
        }
    }

    @Override
    public void displayOkAlert(CharSequence content, String title, DialogInterface.OnClickListener yesCallback) {
        // This overload takes a CharSequence, so the message can carry styled text.
        if (ContextUtil.isContextValid(context)) {
            new MaterialAlertDialogBuilder(context, com.belremex.cccone.R.style.AppTheme_MaterialDialog)
                    .setCancelable(false)
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton(R.string.ok, yesCallback)
                    .show();
        }
    }

    @Override
    public AlertDialog displayPositiveDialog(int titleResId, CharSequence content, int positiveResId, DialogInterface.OnClickListener callback) {
        // Shown at once without a context-validity check, and kept so cancelAlertDialog can close
        // it.
        alertDialog = new MaterialAlertDialogBuilder(context, com.belremex.cccone.R.style.AppTheme_MaterialDialog)
                .setCancelable(false)
                .setTitle(titleResId)
                .setMessage(content)
                .setPositiveButton(positiveResId, callback)
                .show();
        return alertDialog;
    }

    @Override
    public AlertDialog displayNegativePositivePickerDialog(int titleResId, int contentResId, int negativeResId, int positiveResId, DialogInterface.OnClickListener callback){
        // One listener serves both buttons. It tells them apart by the which argument,
        // DialogInterface.BUTTON_NEGATIVE or BUTTON_POSITIVE.
        alertDialog = new MaterialAlertDialogBuilder(context, com.belremex.cccone.R.style.AppTheme_MaterialDialog)
                .setCancelable(false)
                .setTitle(titleResId)
                .setMessage(contentResId)
                .setNegativeButton(negativeResId, callback)
                .setPositiveButton(positiveResId, callback)
                .show();
        return alertDialog;
    }

    @Override
    public AlertDialog displayNegativePositivePickerDialog(int titleResId, CharSequence content, int negativeResId, int positiveResId, DialogInterface.OnClickListener callback){
        // Same as the resource-message overload, except that the message is a CharSequence.
        alertDialog = new MaterialAlertDialogBuilder(context, com.belremex.cccone.R.style.AppTheme_MaterialDialog)
                .setCancelable(false)
                .setTitle(titleResId)
                .setMessage(content)
                .setNegativeButton(negativeResId, callback)
                .setPositiveButton(positiveResId, callback)
                .show();
        return alertDialog;
    }

    @Override
    public void cancelAlertDialog() {
        // Null until one of the three builder methods has run.
        if (null != alertDialog) {
            alertDialog.cancel();
        }
    }

    private Overlay displayInvalidSessionError(Throwable error, DialogInterface.OnDismissListener onDismiss) {
        // Sent with an empty label, while the network path sends a null label.
        analyticsService.trackEvent("Error_Authentication", "invalid_session", "");

        SessionErrorAlertViewController alert = new SessionErrorAlertViewController((Activity) context, new ErrorAlertView(context), this);
        // The error is attached before display, so the controller holds it when execute runs.
        alert.setInvalidSessionError(error);
        // Routed through the tracking overload. An Error_General event is added only if this
        // controller is an ErrorAlertViewController.
        return displayAlertViewController(alert, onDismiss);
    }

    private Overlay displayNetworkError(Throwable error, DialogInterface.OnDismissListener onDismiss) {
        analyticsService.trackEvent("Error_Network", "unable_to_connect_to_the_internet", null);
        // Uses the InternetConnection type with no title or message. Tracking stays on, so if the
        // factory returns an ErrorAlertViewController, an Error_General event follows the network
        // event.
        return displayAlertViewController(ErrorAlertViewFactory.create((Activity) context, ErrorAlertType.InternetConnection, null, null, this), onDismiss);
    }

    @Override
    public Overlay displayBusyIndicator(String title) {
        // Stays null when the context is invalid. There is no _isDisposed check on this path.
        Overlay result = null;

        if (ContextUtil.isContextValid(context)) {
            //Setup the loading display
            LoadingView loadingView = new LoadingView(context);
            loadingView.setLoadingCloudView(com.belremex.cccone.R.color.white, com.belremex.cccone.R.color.white);
            loadingView.setTitle(title); //Set the loading view title.

            //Setup the overlay
            result = new Overlay(context);
            result.setContentView(loadingView);
            result.show();
        }

        return result;
    }

    @Override
    public boolean isDisposed() {
        return _isDisposed;
    }

    @Override
    public void dispose() {
        // Repeated calls are ignored, so onDispose runs at most once.
        if(!_isDisposed) {
            onDispose();
            _isDisposed = true;
        }
    }

    /**
     * Clearing context is the only teardown done here.
     */
    protected void onDispose() {
        context = null;
    }
}
