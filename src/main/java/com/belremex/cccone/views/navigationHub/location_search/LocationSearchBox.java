/*
 * A compound search field that inflates its own layout, shows a clear button only while the text
 * is non-empty, and forwards each distinct text change to a delegate. The text watcher compares
 * the current text with lastSearchText, so the delegate hears only real changes. The clear button
 * empties the field, which runs through that same watcher path. A focus listener hides the soft
 * keyboard when the field loses focus, except on the first focus change it sees.
 */
package com.belremex.cccone.views.navigationHub.location_search;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.belremex.cccone.databinding.LocationSearchBoxBinding;
import com.belremex.framework.core.android.tools.KeyboardManager;

public final class LocationSearchBox extends LinearLayout {

    private LocationSearchBoxBinding binding;
    LocationSearchTextDelegate delegate;
    /**
     * Starts empty, so an initial empty-text event never reaches the delegate, while deleting
     * typed text back to empty does send "" once.
     */
    String lastSearchText = "";
    /**
     * Field initializers run after the LinearLayout constructor sets the context and before init;
     * the cast throws ClassCastException if the view is built with a context that is not an
     * Activity.
     */
    final KeyboardManager keyboardManager = new KeyboardManager((Activity)getContext());
    final View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {

        // Counts every focus change, so the first one (count 0) is never allowed to hide the
        // keyboard.
        private int invocations = 0;

        @Override
        public void onFocusChange(View view, boolean hasFocus) {

            // A focus loss on the first event is ignored; any later loss of focus hides the
            // keyboard for this EditText.
            if (!hasFocus && invocations > 0) {
                keyboardManager.hideKeyboard((EditText) view);
            }

            invocations++;
        }
    };

    public LocationSearchBox(Context context) {
        super(context);
        init(context);
    }

    public LocationSearchBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LocationSearchBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void init(Context context) {
        // Attaches the inflated layout to this view; the clear button is hidden at once because
        // the field starts empty.
        binding = LocationSearchBoxBinding.inflate(LayoutInflater.from(context), this, true);
        hideClearSearchButton();

        binding.locationSearchEdittext.addTextChangedListener(new LocationSearchTextWatcher());
        binding.locationSearchClear.setOnClickListener(v -> clearSearchText());
        binding.locationSearchEdittext.setOnFocusChangeListener(focusListener);
    }

    public void showClearSearchButton() {
        if (binding.locationSearchClear.getVisibility() != View.VISIBLE)
            binding.locationSearchClear.setVisibility(View.VISIBLE);
    }

    public void hideClearSearchButton() {
        if (View.GONE != binding.locationSearchClear.getVisibility()) {
            binding.locationSearchClear.setVisibility(View.GONE);
        }
    }

    public void clearSearchText() {
        binding.locationSearchEdittext.setText("");
    }

    void setDelegate(LocationSearchTextDelegate delegate) {
        this.delegate = delegate;
    }

    class LocationSearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void afterTextChanged(Editable s) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Reads the whole current text from the EditText rather than the changed range, for
            // use in the visibility check and the comparison below.
            String currentSearchText = binding.locationSearchEdittext.getText().toString();

            if (currentSearchText.isEmpty()) {
                hideClearSearchButton();
            } else {
                showClearSearchButton();
            }

            // If the last text was "ab" and the user types "c", the delegate gets "abc"; setting
            // "" on an already empty field makes no call.
            if (!lastSearchText.equals(currentSearchText)) {
                lastSearchText = currentSearchText;
                if (delegate != null) {
                    delegate.onLocationSearchTextChanged(s.toString());
                }
            }
        }
    }

    public interface LocationSearchTextDelegate {
        void onLocationSearchTextChanged(String searchText);
    }
}
