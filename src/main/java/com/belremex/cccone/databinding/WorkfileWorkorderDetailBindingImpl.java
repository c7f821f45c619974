/*
 * Concrete binding for the work order detail layout. It maps the inflated views into a seven-slot
 * array, passes typed entries to the parent constructor, and binds the included toolbar layout
 * when it is present. A dirty-flag word records pending work: invalidateAll sets bit 0x2 and
 * requestRebind schedules executeBindings. executeBindings takes and clears the flags under the
 * lock, then applies fixed offsets to the coordinator layout. setVariable routes the single
 * recognised variable id to setViewModel.
 */
package com.belremex.cccone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.common.widget.swipe.ElasticCoordinatorLayout;
import com.belremex.cccone.views.workFile.areas.common.widget.swipe.SwipeLayoutEx;
import com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailsViewModel;

public class WorkfileWorkorderDetailBindingImpl extends WorkfileWorkorderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array. Slots 4 to 6 are found by ID, and
        // mapBindings fills the lower slots from the layout's tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.foregroundView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.swipeIndicatorView, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Nullable // null when the included toolbar view is absent
    private final ToolbarLightThemeBinding toolbarLayoutBinding;

    // variables
    private long mDirtyFlags = -1L;

    public WorkfileWorkorderDetailBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count of seven matches slots 0 to 6, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    private WorkfileWorkorderDetailBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0, (ElasticCoordinatorLayout) bindings[2], (CardView) bindings[1],
                (SwipeLayoutEx) bindings[4], (RecyclerView) bindings[5], (Button) bindings[6]);
        // Clears the tags the binding used to locate these views.
        this.coordinatorLayout.setTag(null);
        this.cvToolbar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 3 is null when the layout has no toolbar include, and in that case no toolbar
        // binding is created.
        this.toolbarLayoutBinding =
                (bindings[3] != null) ? ToolbarLightThemeBinding.bind((View) bindings[3]) : null;
        setRootTag(root);
        invalidateAll(); // data binding Boilerplate
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { // data binding Boilerplate
            // Assigns rather than ORs, so earlier flags are replaced by the one bit that
            // executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { // data binding Boilerplate
            // Any nonzero value counts as pending, including the initial -1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 38 is handled. Any other id returns false, and an object of the wrong
        // type throws ClassCastException at the cast.
        if (38 == variableId) {
            setViewModel((WorkOrderDetailsViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WorkOrderDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change made during binding sets
        // fresh flags for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // Runs after invalidateAll. For example, 0x2 & 0x2 is nonzero, so the coordinator gets
            // a start X offset of 150 and an extra content width of 350.
            this.coordinatorLayout.setStartXOffset(150f);
            this.coordinatorLayout.setAdditionalContentWidth(350f);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

}
