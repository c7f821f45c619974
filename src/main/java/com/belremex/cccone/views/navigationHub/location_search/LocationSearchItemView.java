/*
 * One row of the location list: a label whose text colour and row background switch between a
 * default pair and a selected pair. init inflates the layout, resolves the four colours from
 * resources into static fields shared by every instance, and paints the default state. setSelected
 * swaps the colour pair and then records the state in the base view. isCurrentlySelected reads the
 * selection back from the label's text colour, not from the base selected flag.
 */
package com.belremex.cccone.views.navigationHub.location_search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.belremex.cccone.R;
import com.belremex.cccone.databinding.LocationSearchItemBinding;

public class LocationSearchItemView extends LinearLayout {

    private LocationSearchItemBinding binding;

    /**
     * Resource ids, not colour values; they are resolved to ARGB ints in init.
     */
    protected static final int DEFAULT_BG_COLOR_REF = android.R.color.white;
    protected static final int DEFAULT_TEXT_COLOR_REF = R.color.primaryText;
    protected static final int SELECTED_BG_COLOR_REF = R.color.primaryBlue;
    protected static final int SELECTED_TEXT_COLOR_REF = android.R.color.white;

    /**
     * -1 until the first init; each init overwrites all four with colours resolved from that
     * instance's context.
     */
    static int defaultBgColor = -1;
    static int defaultTextColor = -1;
    static int selectedBgColor = -1;
    static int selectedTextColor = -1;

    public LocationSearchItemView(Context context) {
        super(context);
        init();
    }

    public LocationSearchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LocationSearchItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public LocationSearchItemView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();
    }

    public void init() {
        binding = LocationSearchItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Row fills the parent's width and wraps the label's height.
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        Context context = getContext();
        defaultBgColor = ContextCompat.getColor(context, DEFAULT_BG_COLOR_REF);
        selectedBgColor = ContextCompat.getColor(context, SELECTED_BG_COLOR_REF);
        defaultTextColor = ContextCompat.getColor(context, DEFAULT_TEXT_COLOR_REF);
        selectedTextColor = ContextCompat.getColor(context, SELECTED_TEXT_COLOR_REF);

        this.setBackgroundColor(defaultBgColor);
        binding.locationSearchItemLabel.setTextColor(defaultTextColor);
    }

    public void setTextLabel(String text) {
        binding.locationSearchItemLabel.setText( text );
        // Marks the label for a fresh measure and redraw, so a new name of a different length is
        // laid out again.
        binding.locationSearchItemLabel.forceLayout();
        binding.locationSearchItemLabel.invalidate();
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {

        if (selected) {
            this.setBackgroundColor( selectedBgColor );
            binding.locationSearchItemLabel.setTextColor( selectedTextColor );
        } else {
            this.setBackgroundColor( defaultBgColor );
            binding.locationSearchItemLabel.setTextColor( defaultTextColor );
        }

        // The base call keeps the view's own selected state in step with the colours painted
        // above.
        super.setSelected(selected);
    }

    public boolean isCurrentlySelected() {
        // Selected means the label currently shows the selected text colour; for example, after
        // setSelected(true) the text is white and this returns true.
        return binding.locationSearchItemLabel.getCurrentTextColor() == ContextCompat.getColor(getContext(), SELECTED_TEXT_COLOR_REF);
    }
}
