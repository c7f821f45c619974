/*
 * A LinearLayout that inflates a two-TextView layout into itself and exposes both text views.
 */
package com.belremex.cccone.app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belremex.cccone.databinding.SpinnerDualItemViewBinding;

public class DualSpinnerItemView extends LinearLayout {
    private SpinnerDualItemViewBinding binding;

    public DualSpinnerItemView(Context context) {
        super(context);
        // Every constructor calls init, so the binding is always set once construction finishes.
        init(null, 0);
    }

    public DualSpinnerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public DualSpinnerItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {

        // attachToParent is true, so the inflated views become children of this layout. attrs and
        // defStyle are not used.
        binding = SpinnerDualItemViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public TextView getTextView1() {
        // Returns the bound view directly, so callers can change its text and style in place.
        return binding.text1;
    }

    public TextView getTextView2() {
        return binding.text2;
    }
}
