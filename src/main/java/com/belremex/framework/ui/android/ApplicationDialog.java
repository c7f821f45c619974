/*
 * Declares the dialog operations that UI code can call without depending on an implementation:
 * alert bars, a busy indicator, error displays, OK alerts, alerts hosting a view controller,
 * two-button and one-button pickers, and a date-time picker. Most variants return an Overlay, so
 * the caller keeps a handle to what is shown. The picker variants return an AlertDialog instead.
 * The OK alert, the date-time picker and cancelAlertDialog return nothing.
 */
package com.belremex.framework.ui.android;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.belremex.framework.ui.widget.DateTimePickerDialog;

import java.util.Date;

public interface ApplicationDialog {
    void cancelAlertDialog();

    Overlay displayAlertBar(String message);

    Overlay displayAlertBar(String title, String message);

    Overlay displayAlertBar(String title, String message, DialogInterface.OnDismissListener onDismissListener);

    /**
     * This is the only alert bar variant that takes a cancelable flag.
     */
    Overlay displayAlertBar(String title, String message, boolean cancelable, DialogInterface.OnDismissListener onDismissListener);

    Overlay displayBusyIndicator(String message);

    Overlay displayError(Throwable error, String message);

    Overlay displayError(Throwable error, String title, String message);

    Overlay displayError(Throwable error, String title, String message, DialogInterface.OnDismissListener onDismissListener);

    Overlay displayLongTitleBar(String title, DialogInterface.OnDismissListener onDismissListener);

    /**
     * The two OK alert overloads differ only in the message type. A String argument resolves to
     * the String overload, because Java picks the most specific match.
     */
    void displayOkAlert(CharSequence message, String title, DialogInterface.OnClickListener onClickListener);

    void displayOkAlert(String message, String title, DialogInterface.OnClickListener onClickListener);

    Overlay displayAlertViewController(ViewController<?> viewController);

    Overlay displayAlertViewController(ViewController<?> viewController, DialogInterface.OnDismissListener onDismissListener);

    Overlay displayAlertViewController(ViewController<?> viewController, boolean cancelable, DialogInterface.OnDismissListener onDismissListener);

    /**
     * The message is passed as a string resource id here and as text in the next overload. Both
     * return the AlertDialog so the caller can keep or dismiss it.
     */
    AlertDialog displayNegativePositivePickerDialog(int titleResId, int messageResId, int negativeButtonResId, int positiveButtonResId, DialogInterface.OnClickListener onClickListener);

    AlertDialog displayNegativePositivePickerDialog(int titleResId, CharSequence message, int negativeButtonResId, int positiveButtonResId, DialogInterface.OnClickListener onClickListener);

    AlertDialog displayPositiveDialog(int titleResId, CharSequence message, int positiveButtonResId, DialogInterface.OnClickListener onClickListener);

    /**
     * No dialog handle is returned. The result arrives only through the listener.
     */
    void displayDateTimePickerDialog(Date value, DateTimePickerDialog.OnDateTimeSetListener listener);
}
