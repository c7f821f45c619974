/*
 * A list cell that shows one dash light's icon and name, and restyles itself between selected and
 * unselected whenever its DashLightViewModel reports a change to isSelected. Every constructor
 * inflates the layout into the binding. setViewModel then fills icon and text, registers the view
 * as the model's listener and applies the style, and later propertyChange events reapply it.
 * setViewModel has to be called before any styling can happen, since applyStyle reads the model.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.dashLights;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.belremex.cccone.databinding.WorkFileChecklistSopitemDetailDashlightItemViewBinding;
import com.belremex.framework.ui.R;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class DashLightItemView extends ConstraintLayout implements PropertyChangeListener {

    /**
     * Null until setViewModel runs. applyStyle dereferences it, which is why styling only starts
     * from setViewModel or from an event of the model the view has registered with.
     */
    private DashLightViewModel _viewModel;
    private WorkFileChecklistSopitemDetailDashlightItemViewBinding binding;

    public DashLightItemView(Context context) {
        super(context);
        init(null, 0);
    }

    public DashLightItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public DashLightItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    public void setViewModel(DashLightViewModel viewModel) {
        _viewModel = viewModel;

        binding.imageView.setImageDrawable(DashLightImageUtil.getImageDrawable(getContext(), viewModel.getDashLight()));
        binding.textView.setText(viewModel.name);

        // Listen for changes to view model
        viewModel.removePropertyChangedListener(this);
        viewModel.addPropertyChangedListener(this);

        // Apply styling
        applyStyle();
    }

    /**
     * Inflates with attachToRoot set to true, so the binding's image and text views become
     * children of this ConstraintLayout.
     */
    private void init(AttributeSet attrs, int defStyle) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = WorkFileChecklistSopitemDetailDashlightItemViewBinding
                .inflate(inflater, this, true);
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Matches the property name that DashLightViewModel.changeSelected fires, ignoring case.
        // Events for any other property leave the look unchanged.
        if (evt.getPropertyName().equalsIgnoreCase("isSelected")) {
            applyStyle();
        }
    }

    /**
     * Selected cells get the red background with white text and icon tint. Unselected cells get
     * the gray background with the primary text colour and a mid-grey icon tint.
     */
    private void applyStyle() {
        if (_viewModel.isSelected()) {
            setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.red_selected, null));
            binding.textView.setTextColor(Color.WHITE);
            binding.imageView.setColorFilter(Color.WHITE);
        } else {
            setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.gray_normal, null));
            binding.textView.setTextColor(ContextCompat.getColor(getContext(), com.belremex.cccone.R.color.primaryText));
            binding.imageView.setColorFilter(ContextCompat.getColor(getContext(), com.belremex.cccone.R.color.midGrey));
        }

        // Sizes the cell to wrap its content with AbsListView layout params, the params type that
        // list and grid adapter views expect of their children.
        ViewGroup.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
    }
}
