/*
 * Binds a snapshot card to a DiagnosticsReportSummarySnapShotViewModel. One text view shows the
 * snapshot string, and its line limit follows the expanded state. The arrow rotates with that
 * state, and the footer is shown when the card can expand and sends taps to onExpanderPressed. The
 * text view also reports layout changes to the view model through one reused listener object.
 * Property changes only set dirty bits; executeBindings reads them, and when the card is collapsed
 * it derives an extra bit, 0x10, that makes it fetch the collapsed line limit.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;

@SuppressWarnings("unchecked")
public class DiagnosticDetailSummarySnapshotCellBindingImpl extends DiagnosticDetailSummarySnapshotCellBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no bound values take slots 4 to 6 of the 7-entry array from
        // mapBindings; slots 0 to 3 hold the card, text view, footer and arrow.
        sViewsWithIds.put(R.id.snapTitleGuideline, 4);
        sViewsWithIds.put(R.id.snapCardDivider, 5);
        sViewsWithIds.put(R.id.snapShotView, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private android.view.View.OnLayoutChangeListener mOldViewModelOnLayoutChangeAndroidViewViewOnLayoutChangeListener;
    /**
     * One listener instance is created on first need and re-pointed at each new view model; the
     * old-listener field keeps whatever was last attached so the adapter can remove it.
     */
    private OnLayoutChangeListenerImpl mViewModelOnLayoutChangeAndroidViewViewOnLayoutChangeListener;

    public DiagnosticDetailSummarySnapshotCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DiagnosticDetailSummarySnapshotCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.codeExpandArrow.setTag(null);
        this.expandFooter.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        // The full-refresh bit 0x8 lies inside every mask below, so the first pass binds all views
        // and attaches the footer listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.diagnostic.history.report.summary.snapshot.DiagnosticsReportSummarySnapShotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new view model sets 0x1, which every mask except the click-listener one contains.
     */
    public void setViewModel(@Nullable com.belremex.cccone.views.diagnostic.history.report.summary.snapshot.DiagnosticsReportSummarySnapShotViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belremex.cccone.views.diagnostic.history.report.summary.snapshot.DiagnosticsReportSummarySnapShotViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to bits: 0 to 0x1, 16 (expanded) to 0x2 and 15 (expandable) to 0x4. Any
     * other id is ignored and returns false.
     */
    private boolean onChangeViewModel(com.belremex.cccone.views.diagnostic.history.report.summary.snapshot.DiagnosticsReportSummarySnapShotViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnLayoutChangeListener viewModelOnLayoutChangeAndroidViewViewOnLayoutChangeListener = null;
        java.lang.String viewModelSnapShot = null;
        int viewModelIsExpandedRotation = 0;
        int viewModelMaxCollapsedSnapshotLines = 0;
        int viewModelIsExpandedMaxLines = 0;
        boolean viewModelIsExpanded = false;
        boolean viewModelIsExpandable = false;
        com.belremex.cccone.views.diagnostic.history.report.summary.snapshot.DiagnosticsReportSummarySnapShotViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 means a new view model or a full refresh; only then is the text reread and the
            // layout listener rebuilt.
            if ((dirtyFlags & 0x9L) != 0) {

                    // With no view model the new listener stays null, so the adapter below only
                    // detaches the previous one.
                    if (viewModel != null) {
                        // read viewModel.snapShot
                        viewModelSnapShot = viewModel.getSnapShot();
                        // read viewModel::onLayoutChange
                        viewModelOnLayoutChangeAndroidViewViewOnLayoutChangeListener = (((mViewModelOnLayoutChangeAndroidViewViewOnLayoutChangeListener == null) ? (mViewModelOnLayoutChangeAndroidViewViewOnLayoutChangeListener = new OnLayoutChangeListenerImpl()) : mViewModelOnLayoutChangeAndroidViewViewOnLayoutChangeListener).setValue(viewModel));
                    }
            }
            // 0xb adds bit 1, so a change to isExpanded alone rebinds the arrow and the line
            // limit.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExpanded
                        viewModelIsExpanded = viewModel.isExpanded();
                    }
                // The bits chosen here select the branch of the line-limit expression. Collapsed
                // sets 0x50, whose 0x10 bit makes the block below read maxCollapsedSnapshotLines;
                // expanded sets 0xa0, which has no 0x10, so that read is skipped.
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelIsExpanded) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }

                // read viewModel.isExpanded ? 90 : -90
                viewModelIsExpandedRotation = ((viewModelIsExpanded) ? (90) : (-90));
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExpandable
                        viewModelIsExpandable = viewModel.isExpandable();
                    }
            }
        }
        // Example: collapsed with a limit of 3 gives 0x50, so 0x10 is set, 3 is read and the text
        // view gets setMaxLines(3). Expanded leaves 0x10 clear, and the limit is
        // Integer.MAX_VALUE.
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.maxCollapsedSnapshotLines
                    viewModelMaxCollapsedSnapshotLines = viewModel.getMaxCollapsedSnapshotLines();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // expanded shows every line, collapsed is capped
            viewModelIsExpandedMaxLines = ((viewModelIsExpanded) ? (java.lang.Integer.MAX_VALUE) : (viewModelMaxCollapsedSnapshotLines));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // setRotation needs API 11; the setMaxLines call after it runs on every level.
            if (getBuildSdkInt() >= 11) {
                this.codeExpandArrow.setRotation(viewModelIsExpandedRotation);
            }
            this.mboundView1.setMaxLines(viewModelIsExpandedMaxLines);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.expandFooter, viewModelIsExpandable);
        }
        // Set only on a full refresh; mCallback56 reads mViewModel on each tap, so swapping the
        // view model needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.expandFooter.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The adapter removes the previously attached listener and adds the new one, so the
            // text view never holds two of them.
            androidx.databinding.adapters.ViewBindingAdapter.setOnLayoutChangeListener(this.mboundView1, mOldViewModelOnLayoutChangeAndroidViewViewOnLayoutChangeListener, viewModelOnLayoutChangeAndroidViewViewOnLayoutChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSnapShot);
        }
        // The old reference is updated only after the adapter call has used it; updating it first
        // would pass the new listener as the old one and leave the earlier listener attached.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mOldViewModelOnLayoutChangeAndroidViewViewOnLayoutChangeListener = viewModelOnLayoutChangeAndroidViewViewOnLayoutChangeListener;
        }
    }
    // callback impls
    private final com.belremex.cccone.generated.callback.OnClickListener mCallback56;
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at tap time and does nothing while it is null; sourceId is not checked
        // because mCallback56 is the only callback.
        com.belremex.cccone.views.diagnostic.history.report.summary.snapshot.DiagnosticsReportSummarySnapShotViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onExpanderPressed();
        }
    }
    // Listener Stub Implementations
    public static class OnLayoutChangeListenerImpl implements android.view.View.OnLayoutChangeListener{
        private com.belremex.cccone.views.diagnostic.history.report.summary.snapshot.DiagnosticsReportSummarySnapShotViewModel value;
        /**
         * Returns null for a null value so the caller gets no listener to attach; otherwise this
         * same instance now forwards to the given view model.
         */
        public OnLayoutChangeListenerImpl setValue(com.belremex.cccone.views.diagnostic.history.report.summary.snapshot.DiagnosticsReportSummarySnapShotViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onLayoutChange(android.view.View arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
            this.value.onLayoutChange(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isExpanded
        flag 2 (0x4L): viewModel.isExpandable
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isExpanded ? Integer.MAX_VALUE : viewModel.maxCollapsedSnapshotLines
        flag 5 (0x20L): viewModel.isExpanded ? Integer.MAX_VALUE : viewModel.maxCollapsedSnapshotLines
        flag 6 (0x40L): viewModel.isExpanded ? 90 : -90
        flag 7 (0x80L): viewModel.isExpanded ? 90 : -90
    flag mapping end*/
}
