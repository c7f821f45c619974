/*
 * Pairs a display string with a value and a mutable selection flag; equality and hashing look only
 * at the display text, and value is consulted only to decide whether an item is empty.
 */
package com.belremex.framework.ui;

import android.text.TextUtils;

public class SpinnerDataItem<T> {
    public final String displayText;
    public final T value;
    private boolean isSelected;

    public SpinnerDataItem(String displayText, T value) {
        this.displayText = displayText;
        this.value = value;
    }

    @Override
    public boolean equals(Object o)    {
        if (this == o)
        {
            return true;
        }

        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        final SpinnerDataItem<T> that = (SpinnerDataItem)o;

        if (that.isEmpty() && this.isEmpty()) {
            return true;
        }
        else if (that.isEmpty()){
            return false;
        }

        // Null and zero-length texts count as equal, so ("Red", 1) equals ("Red", 2) and values
        // never decide a match between non-empty items.
        if ((TextUtils.isEmpty(that.displayText) && TextUtils.isEmpty(this.displayText)))
        {
            return true;
        }
        else if (TextUtils.isEmpty(that.displayText)){
                return false;
        }

        return that.displayText.equals(this.displayText);
    }

    @Override
    public int hashCode()
    {
        // Gives 0 for null or zero-length text so items that equals treats as text-equal also
        // share a hash.
        return TextUtils.isEmpty(displayText) ? 0 : displayText.hashCode();
    }

    public boolean isEmpty()
    {
        return TextUtils.isEmpty(displayText) && value == null;
    }

    public boolean isSelected()
    {
        return isSelected;
    }

    public void setSelected(boolean selected)
    {
        isSelected = selected;
    }
}
