/*
 * Concrete checklist header binding that maps the root FrameLayout, title text, guideline and
 * divider from the inflated layout, and binds only the view model's title into the TextView.
 * setViewModel marks bit 0x1 and requests a rebind. executeBindings snapshots and clears the bits,
 * reads viewModel.getTitle() when the view-model or invalidate bit is set, and writes the result
 * with TextViewBindingAdapter.setText. The image loader is stored but not bound.
 */
package com.belremex.cccone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.ChecklistPhotosViewModel;
import com.belremex.framework.core.android.imaging.ImageLoader;

public class EpoxyWorkfileCardPhotosChecklistHeaderBindingImpl extends EpoxyWorkfileCardPhotosChecklistHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are found by id rather than by binding tag: the guideline goes to slot 2 and
        // the divider to slot 3, while slots 0 and 1 hold the tagged root and title text.
        sViewsWithIds.put(R.id.titleGuideline, 2);
        sViewsWithIds.put(R.id.cardDivider, 3);
    }
    // views
    private final FrameLayout mboundView0;

    public EpoxyWorkfileCardPhotosChecklistHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots in total, indexed 0 to 3 as mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EpoxyWorkfileCardPhotosChecklistHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor declares: divider (3), guideline (2),
        // then title text (1).
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (Guideline) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the title text have their tags cleared here; the guideline and divider
        // are left as they are.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside executeBindings' mask 0x5, so a full invalidation re-reads
                // the title.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 38 is the same one setViewModel notifies and 20 stores the image loader; any other id
        // returns false.
        if (38 == variableId) {
            setViewModel((ChecklistPhotosViewModel) variable);
        }
        else if (20 == variableId) {
            setImageLoader((ImageLoader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ChecklistPhotosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setImageLoader(ImageLoader ImageLoader) {
        // Stores the loader without setting a dirty bit or requesting a rebind.
        this.mImageLoader = ImageLoader;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ChecklistPhotosViewModel viewModel = mViewModel;
        String viewModelTitle = null;

        // The mask 0x5 joins the view-model bit 0x1 and the invalidate bit 0x4 but not the
        // image-loader bit 0x2. For example, after setViewModel the flags give 0x1 & 0x5 = 0x1, so
        // the title is read.
        if ((dirtyFlags & 0x5L) != 0) {

                // With no view model the title stays null, and null is passed to the TextView
                // adapter.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): imageLoader
        flag 2 (0x4L): null
    flag mapping end*/
}
