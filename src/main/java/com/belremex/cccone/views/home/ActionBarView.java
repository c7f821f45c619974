/*
 * Inflates a search bar with a text field, a clear button and a drawer toggle, and passes taps,
 * focus changes, text changes and toggle clicks to an optional Delegate. The view watches the text
 * field itself: it shows the clear button while the field holds text and hides it once the field
 * is empty. The click and focus listeners are set in every constructor. The text watcher and the
 * starting hamburger state are set in onFinishInflate, which Android calls only when the view is
 * inflated from XML.
 */
package com.belremex.cccone.views.home;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.belremex.cccone.databinding.ActionbarViewBinding;

public class ActionBarView extends FrameLayout implements TextWatcher {

    private ActionbarViewBinding binding;
    Delegate delegate;

    public EditText getHomeActionBarSearch() {
        return binding.homeActionBarSearch;
    }

    public View getActionbarClear() {
        return binding.actionbarClear;
    }

    public ActionBarDrawerToggleButton getActionBarToggleBtn() {
        return binding.actionBarToggleBtn;
    }

    public ActionBarView(Context context) {
        super(context);
        init(context);
    }

    public ActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ActionBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ActionBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    private void init(Context context) {

        // Attaches the inflated layout to this FrameLayout. Every getter and listener reaches its
        // child view through this binding, so it must be set first.
        binding = ActionbarViewBinding.inflate(LayoutInflater.from(context), this, true);

        setClipToOutline(true);

        binding.homeActionBarSearch.setOnClickListener(view -> {
            if(delegate != null) {
                delegate.onSearchTextTap();
            }
        });

        binding.homeActionBarSearch.setOnFocusChangeListener((view, hasFocus) -> {
            if(delegate != null) {
                delegate.onSearchTextFocusChanged(hasFocus);
            }
        });

        binding.actionbarClear.setOnClickListener(view -> {
            // Skips setText when the field is already empty, so the watcher and
            // onSearchTextChanged fire only when text is really removed. A real clear passes
            // through onTextChanged, which then hides this button.
            if (!binding.homeActionBarSearch.getText().toString().isEmpty()) {
                binding.homeActionBarSearch.setText("");
            }
        });

        binding.actionBarToggleBtn.setOnClickListener(view -> onHamburgerButtonClicked());

    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void onHamburgerButtonClicked(){
        if(delegate != null) {
            delegate.onHamburgerButtonClicked();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding.actionBarToggleBtn.animateArrowToHamburger();
        binding.homeActionBarSearch.addTextChangedListener(this);
    }

    public interface Delegate {
        void onSearchTextTap();

        void onSearchTextFocusChanged(boolean hasFocus);

        void onSearchTextChanged();

        void onHamburgerButtonClicked();
    }

    public void showClearButton(){
        if(binding.actionbarClear.getVisibility() != View.VISIBLE) {
            binding.actionbarClear.setVisibility(View.VISIBLE);
        }
    }

    public void hideClearButton(){
        // A GONE button stays GONE. A VISIBLE one becomes INVISIBLE, so it keeps its layout space
        // and the search field does not shift.
        if(View.GONE != binding.actionbarClear.getVisibility()) {
            binding.actionbarClear.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the field's current text rather than s. Visibility is updated before the
            // delegate is told, so the delegate already sees the button matching the text.
            if (binding.homeActionBarSearch.getText().toString().isEmpty()) {
                hideClearButton();
            } else {
                showClearButton();
            }

            if(this.delegate != null) {
                this.delegate.onSearchTextChanged();
            }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void initForNewDesign(){
        binding.actionBarToggleBtn.animateHamburgerToArrow();
        binding.actionBarToggleBtn.setVisibility(GONE);
        // setPadding takes pixels, so this is 18 px on the left at any screen density.
        // showBackButtonForNewDesign sets it back to zero when the toggle is shown again.
        binding.homeActionBarSearch.setPadding(18, 0, 0, 0);
    }

    public void showBackButtonForNewDesign(){
        binding.homeActionBarSearch.setPadding(0,0,0,0);
        binding.actionBarToggleBtn.setVisibility(VISIBLE);
    }

}
