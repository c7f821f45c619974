/*
 * An alert dialog with a date picker above a time picker, stacked vertically inside a scroll view.
 * OK reads both pickers and passes year, zero-based month, day, hour and minute to the listener.
 * Cancel only closes the dialog. The date starts at the given values. The time picker starts at
 * its own default time and follows the device's 12 or 24 hour setting.
 */
package com.belremex.framework.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

/**
 * A dialog that picks a date and a time of day together and reports both when OK is tapped.
 */
public class DateTimePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    /**
     * Receives the chosen date and time; the month is zero-based as in {@link java.util.Calendar}.
     */
    public interface OnDateTimeSetListener {
        void onDateTimeSet(int year, int monthOfYear, int dayOfMonth, int hour, int minute);
    }

    private final OnDateTimeSetListener listener;
    private final DatePicker datePicker;
    private final TimePicker timePicker;

    public DateTimePickerDialog(Context context, OnDateTimeSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context);
        this.listener = listener;

        datePicker = new DatePicker(context);
        // The null argument means no listener for date changes. monthOfYear is zero-based, for
        // example 0 for January.
        datePicker.init(year, monthOfYear, dayOfMonth, null);
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(android.text.format.DateFormat.is24HourFormat(context));

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(datePicker);
        layout.addView(timePicker);
        // The scroll view lets both pickers be reached on screens too short to show them together.
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(layout);
        setView(scrollView);

        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
        // The cast selects the overload that takes a click listener. With null, the button only
        // closes the dialog.
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
    }

    public DatePicker getDatePicker() {
        return datePicker;
    }

    public TimePicker getTimePicker() {
        return timePicker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && listener != null) {
            // Clearing focus commits a value still being typed into a picker field, so the values
            // read next include it.
            datePicker.clearFocus();
            timePicker.clearFocus();
            listener.onDateTimeSet(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                    timePicker.getCurrentHour(), timePicker.getCurrentMinute());
        }
    }
}
