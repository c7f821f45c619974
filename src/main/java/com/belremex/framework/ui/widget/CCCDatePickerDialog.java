package com.belremex.framework.ui.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.framework.core.android.tools.ReflectionUtil;
import com.belremex.framework.core.common.api.Tracer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * DatePickerDialog that, on API 24 only, forces the spinner look when the theme asks for spinners.
 */
public class CCCDatePickerDialog extends DatePickerDialog {

    public CCCDatePickerDialog(@NonNull Context context,
                               @Nullable OnDateSetListener listener,
                               int year, int monthOfYear, int dayOfMonth) {
        super(context, listener, year, monthOfYear, dayOfMonth);
        // Runs after super so the dialog's DatePicker already exists for the reflection below.
        init(year, monthOfYear, dayOfMonth);
    }

    public CCCDatePickerDialog(@NonNull Context context, int themeResId,
                               @Nullable OnDateSetListener listener,
                               int year, int monthOfYear, int dayOfMonth) {
        super(context, themeResId, listener, year, monthOfYear, dayOfMonth);
        init(year, monthOfYear, dayOfMonth);
    }

    private void init(int year, int monthOfYear, int dayOfMonth) {
        fixSpinner(getContext(), year, monthOfYear, dayOfMonth);
    }

    /**
     * On API 24 the dialog may use the CalendarView when the style asks for Spinners.
     * This swaps in the spinner delegate through reflection.
     */
    private void fixSpinner(Context context, int year, int monthOfYear, int dayOfMonth) {
        // Only applied on API 24.
        if (Build.VERSION.SDK_INT == 24) {
            try {
                // Obtain a TypedArray of the "DatePicker" style declared in com.android.internal.R.styleable.
                Class<?> internalStylableClass = Class.forName("com.android.internal.R$styleable");
                // Reads the hidden DatePicker styleable through reflection since it is not public
                // API; any lookup failure lands in the catch.
                Field datePickerStyleField = internalStylableClass.getField("DatePicker");
                int[] datePickerStyleable = (int[]) datePickerStyleField.get(null);

                final TypedArray a = context.obtainStyledAttributes(null, datePickerStyleable, android.R.attr.datePickerStyle, 0);
                Field datePickerModeField = internalStylableClass.getField("DatePicker_datePickerMode");
                int datePickerModeInt = datePickerModeField.getInt(null);
                // Falls back to 1, spinner mode, when the style sets no mode.
                final int mode = a.getInt(datePickerModeInt, 1); //MODE_SPINNER = 1;
                // Recycled right after reading; the TypedArray must not be used after this.
                a.recycle();

                // If the style asks for spinner mode.
                if(mode == 1) {
                    // Locate the DatePicker within the DatePickerDialog and locate the delegate field within the DatePicker.
                    DatePicker datePicker = (DatePicker) ReflectionUtil.findField(DatePickerDialog.class, DatePicker.class,"mDatePicker").get(this);
                    Field delegateField = ReflectionUtil.findField(DatePicker.class, Class.forName("android.widget.DatePicker$DatePickerDelegate"), "mDelegate");
                    Object delegate =  delegateField.get(datePicker);

                    // If the delegate is not the spinner delegate
                    Class<?> spinnerDelegateClass = Class.forName("android.widget.DatePickerSpinnerDelegate");
                    // When the spinner delegate is already in place nothing is replaced.
                    if (delegate.getClass() != spinnerDelegateClass){
                        // Set the delegate to null and remove the view.
                        delegateField.set(datePicker, null);
                        // The old delegate's views are cleared first so the new spinner delegate
                        // builds its own children in an empty DatePicker.
                        datePicker.removeAllViews();
                        Constructor orientationConstructor = spinnerDelegateClass.getDeclaredConstructor(DatePicker.class, Context.class, AttributeSet.class, int.class, int.class);
                        orientationConstructor.setAccessible(true);
                        // Create the spinner using reflection with default values.
                        delegate = orientationConstructor.newInstance(datePicker, context, null, android.R.attr.datePickerStyle, 0);

                        // Set the delegate new delegate and reinitialize the view so it shows as a spinner.
                        delegateField.set(datePicker, delegate);
                        datePicker.setCalendarViewShown(false);
                        // The new delegate starts with default values, so the requested date is
                        // applied again.
                        datePicker.updateDate(year, monthOfYear, dayOfMonth);
                    }
                }
            }
            catch (Exception | Error e) {
                // Add a tracer error since we can fail for a number of reasons here.
                Tracer.traceError(e, e.getMessage());
            }
        }
    }
}
