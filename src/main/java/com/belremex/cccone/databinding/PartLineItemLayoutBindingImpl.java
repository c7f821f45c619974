/*
 * Fills a part line item row from an IPartLineItemViewModel and an ImageLoader. The constructor
 * maps the row into 13 slots, passes them to the superclass and calls invalidateAll. Each of the
 * two setters stores its variable, sets a dirty bit under the lock and requests a rebind, and
 * executeBindings then reads the view model and writes the texts, the due date color and the
 * status image. No object is registered for change observation, so changes inside the view model
 * reach the views only when a setter or invalidateAll runs again.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PartLineItemLayoutBindingImpl extends PartLineItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the three id-only views below fill slots 10 to 12 and
        // receive no values or tag changes in this class.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belremex.cccone.R.id.lineNumberContainer, 10);
        sViewsWithIds.put(com.belremex.cccone.R.id.partStatusContainer, 11);
        sViewsWithIds.put(com.belremex.cccone.R.id.topRowDivider, 12);
    }

    public PartLineItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 slots, 0 to 12, from root and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PartLineItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observed local fields matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            );
        // Tags of views located during mapping are reset to null; the two containers and the
        // divider are not in this list.
        this.dueDate.setTag(null);
        this.layoutRoot.setTag(null);
        this.lineNumber.setTag(null);
        this.ordQuantity.setTag(null);
        this.partDescription.setTag(null);
        this.partNumber.setTag(null);
        this.partStatus.setTag(null);
        this.partStatusIndicator.setTag(null);
        this.recQuantity.setTag(null);
        this.roQuantity.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidateAll bit so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs; the single bit 0x4 falls inside both masks used
                // by executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 sets the image loader and id 38 sets the view model, matching the ids their
        // setters notify, and any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (20 == variableId) {
            setImageLoader((com.belremex.framework.core.android.imaging.ImageLoader) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.parts.IPartLineItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageLoader(@Nullable com.belremex.framework.core.android.imaging.ImageLoader ImageLoader) {
        // The loader is only stored, not observed; the 0x1 bit makes the next pass reload only the
        // status image.
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.parts.IPartLineItemViewModel ViewModel) {
        // The view model is only stored, not registered for observation; the 0x2 bit makes the
        // next pass rewrite every text and the image.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the same lock the setters use, so a bit set during the
            // pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belremex.framework.core.android.imaging.ImageLoader imageLoader = mImageLoader;
        java.lang.String viewModelPartNumberText = null;
        java.lang.String viewModelRoQuantityText = null;
        java.lang.String viewModelOrderedQuantityText = null;
        java.lang.String viewModelPartDescriptionText = null;
        java.lang.String viewModelDueDateText = null;
        int viewModelDueDateTextColor = 0;
        java.lang.String viewModelLineNumberText = null;
        com.belremex.cccone.views.workFile.areas.parts.IPartLineItemViewModel viewModel = mViewModel;
        java.lang.String viewModelReceivedQuantityText = null;
        com.belremex.framework.core.android.objectModel.Resource viewModelStatusIndicatorResource = null;
        com.belremex.framework.core.android.imaging.Options viewModelImageOptions = null;
        java.lang.String viewModelStatusText = null;

        // 0x7 matches any bit. The inner 0x6 test limits the text reads to a view model change or
        // a full invalidation, while the image inputs are read on any bit, because a new loader
        // alone also needs them.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model the strings stay null and the color stays 0, which
                // setTextColor takes as a fully transparent ARGB value.
                if (viewModel != null) {
                    // read viewModel.partNumberText
                    viewModelPartNumberText = viewModel.partNumberText();
                    // read viewModel.roQuantityText
                    viewModelRoQuantityText = viewModel.roQuantityText();
                    // read viewModel.orderedQuantityText
                    viewModelOrderedQuantityText = viewModel.orderedQuantityText();
                    // read viewModel.partDescriptionText
                    viewModelPartDescriptionText = viewModel.partDescriptionText();
                    // read viewModel.dueDateText
                    viewModelDueDateText = viewModel.dueDateText();
                    // read viewModel.dueDateTextColor
                    viewModelDueDateTextColor = viewModel.dueDateTextColor();
                    // read viewModel.lineNumberText
                    viewModelLineNumberText = viewModel.lineNumberText();
                    // read viewModel.receivedQuantityText
                    viewModelReceivedQuantityText = viewModel.receivedQuantityText();
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.statusText();
                }
            }
                if (viewModel != null) {
                    // read viewModel.imageOptions
                    viewModelImageOptions = viewModel.imageOptions();
                    // read viewModel.statusIndicatorResource
                    viewModelStatusIndicatorResource = viewModel.statusIndicatorResource();
                }
        }
        // For example, after setImageLoader alone dirty is 0x1, and 0x1 & 0x6 = 0, so these texts
        // and the color keep their previous values.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueDate, viewModelDueDateText);
            this.dueDate.setTextColor(viewModelDueDateTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineNumber, viewModelLineNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ordQuantity, viewModelOrderedQuantityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partDescription, viewModelPartDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partNumber, viewModelPartNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partStatus, viewModelStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recQuantity, viewModelReceivedQuantityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roQuantity, viewModelRoQuantityText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Called on every pass, since 0x7 covers all three bits; with a null view model both
            // the resource and the options passed are null.
            com.belremex.cccone.app.ui.dataBinding.ImageViewBindingAdaptersKt.loadImage(this.partStatusIndicator, imageLoader, viewModelStatusIndicatorResource, viewModelImageOptions);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageLoader
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
