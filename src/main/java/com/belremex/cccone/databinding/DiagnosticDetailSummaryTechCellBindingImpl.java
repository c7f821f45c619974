/*
 * Concrete binding for the technician summary cell. It finds the layout's views through a 13-slot
 * bindings array, observes the view model as local field 0, and records each change as a bit in
 * mDirtyFlags: 0x1 model, 0x2 fields, 0x4 expanded, 0x8 expandable, and 0x10 full pass.
 * executeBindings takes and clears those bits, then reads from the model and writes to the views
 * only for blocks whose mask matches. Clicks on the expand footer come back through
 * _internalCallbackOnClick to onExpanderPressed. Layout changes of the notes text are forwarded to
 * the model through OnLayoutChangeListenerImpl. The constructor ends with invalidateAll, so the
 * first pass sets every view, including the one-time click listener.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.cccone.R;
import com.belremex.framework.ui.databinding.JavaBindingAdapters;

/**
 * Implements the callback Listener so that mCallback11 can route footer clicks back into
 * _internalCallbackOnClick.
 */
public class DiagnosticDetailSummaryTechCellBindingImpl extends DiagnosticDetailSummaryTechCellBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots here: the guideline at 11
        // and the divider at 12. The other slots are found while walking the tree in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.techTitleGuideline, 11);
        sViewsWithIds.put(R.id.techCardDivider, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    /**
     * Text views written only by executeBindings, so they stay private instead of being exposed as
     * public fields.
     */
    @NonNull
    private final android.widget.TextView notesView;
    @NonNull
    private final android.widget.TextView techNameText;
    @NonNull
    private final android.widget.TextView techLicenseText;
    @NonNull
    private final android.widget.TextView contactPhoneText;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // listeners
    private com.belremex.cccone.databinding.DiagnosticDetailSummaryTechCellBindingImpl.OnLayoutChangeListenerImpl viewModelLayoutListener;
    /**
     * The layout listener currently installed on notesView, kept so the next pass can remove it
     * before adding a new one.
     */
    private android.view.View.OnLayoutChangeListener oldViewModelLayoutListener;

    public DiagnosticDetailSummaryTechCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills all 13 slots that the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DiagnosticDetailSummaryTechCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the one observed object, the view model, registered as local
        // field 0 in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            );
        // Clearing the tags removes the markers used to find these views, so they don't keep them
        // after mapping.
        this.codeExpandArrow.setTag(null);
        this.contactNumberView.setTag(null);
        this.expandFooter.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.notesView = (android.widget.TextView) bindings[2];
        this.notesView.setTag(null);
        this.techNameText = (android.widget.TextView) bindings[4];
        this.techNameText.setTag(null);
        this.techLicenseText = (android.widget.TextView) bindings[6];
        this.techLicenseText.setTag(null);
        this.contactPhoneText = (android.widget.TextView) bindings[8];
        this.contactPhoneText.setTag(null);
        this.techLicenseView.setTag(null);
        this.techNameView.setTag(null);
        this.techNotesView.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback11 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass; the views show nothing from the model until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but each executeBindings mask (0x1f, 0x15, 0x13, 0x19,
                // 0x11, 0x10) includes 0x10. So every block runs, including the click-listener
                // setup that no other bit reaches.
                mDirtyFlags = 0x10L;
        }
        // Defers the work to executeBindings instead of updating views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38: viewModel
        if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.diagnostic.history.report.summary.techInfo.DiagnosticsReportSummaryTechViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belremex.cccone.views.diagnostic.history.report.summary.techInfo.DiagnosticsReportSummaryTechViewModel ViewModel) {
        // Moves observation from the old model to the new one as local field 0, which is the case
        // onFieldChange handles. A null model just stops observing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask except the 0x10-only click block, so a new model refreshes
            // all text, visibility and expand state without re-adding the click listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setViewModel. Nothing else is observed, so
        // other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belremex.cccone.views.diagnostic.history.report.summary.techInfo.DiagnosticsReportSummaryTechViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belremex.cccone.views.diagnostic.history.report.summary.techInfo.DiagnosticsReportSummaryTechViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole model reported a change, so everything derived from it is
        // marked. The specific ids below mark only the fields, expanded or expandable bits.
        // Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMaxCollapsedNoteLines = 0;
        java.lang.String viewModelNotes = null;
        java.lang.String viewModelTechName = null;
        android.view.View.OnLayoutChangeListener viewModelLayoutListenerGetValueJavaLangObjectNull = null;
        boolean viewModelFieldsTechLicenseIsVisible = false;
        com.belremex.cccone.databinding.DiagnosticDetailSummaryTechCellBindingImpl.OnLayoutChangeListenerImpl viewModelLayoutListenerValue = null;
        int viewModelIsExpandedInt180Int90 = 0;
        com.belremex.cccone.views.diagnostic.history.report.summary.techInfo.DiagnosticsReportSummaryTechViewModel ViewModel = mViewModel;
        int viewModelMaxCollapsedNoteLinesInt0IntegerMAXVALUE = 0;
        boolean viewModelFieldsTechNameIsVisible = false;
        java.lang.String viewModelTechLicense = null;
        com.belremex.cccone.views.diagnostic.history.report.summary.techInfo.DiagnosticsReportSummaryTechViewModel.FieldVisibilityState viewModelFields = null;
        boolean viewModelFieldsNotesIsVisible = false;
        java.lang.String viewModelContactPhoneNumber = null;
        boolean viewModelExpandable = false;
        boolean viewModelExpanded = false;
        boolean viewModelFieldsContactPhoneNumberIsVisible = false;

        // 0x1f covers the five input bits; the blocks inside decide which model values must be
        // read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = model, expandable or full pass. With a null model, expandable stays false.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.expandable
                        viewModelExpandable = ViewModel.isExpandable();
                    }
            }
            // 0x13 = model, fields or full pass. If either the model or its fields object is null,
            // all four visibility flags stay false and are passed as false below.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.fields
                        viewModelFields = ViewModel.getFields();
                    }


                    if (viewModelFields != null) {
                        // read viewModel.fields.notesIsVisible
                        viewModelFieldsNotesIsVisible = viewModelFields.getNotesIsVisible();
                        // read viewModel.fields.techNameIsVisible
                        viewModelFieldsTechNameIsVisible = viewModelFields.getTechNameIsVisible();
                        // read viewModel.fields.techLicenseIsVisible
                        viewModelFieldsTechLicenseIsVisible = viewModelFields.getTechLicenseIsVisible();
                        // read viewModel.fields.contactPhoneNumberIsVisible
                        viewModelFieldsContactPhoneNumberIsVisible = viewModelFields.getContactPhoneNumberIsVisible();
                    }
            }
            // 0x11 = model or full pass. Texts and the layout listener depend only on the model
            // reference, so expand or visibility changes skip this block.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.notes
                        viewModelNotes = ViewModel.getNotes();
                        // read viewModel.techName
                        viewModelTechName = ViewModel.getTechName();
                        // read viewModel::onLayoutChange
                        viewModelLayoutListenerValue = viewModelLayoutListener;
                        // One listener object is created lazily and reused. setValue points it at
                        // the current model and returns it, because the model is non-null here.
                        if (viewModelLayoutListener == null) {
                            viewModelLayoutListenerValue = new com.belremex.cccone.databinding.DiagnosticDetailSummaryTechCellBindingImpl.OnLayoutChangeListenerImpl();
                            viewModelLayoutListener = viewModelLayoutListenerValue;
                        }
                        viewModelLayoutListenerGetValueJavaLangObjectNull = viewModelLayoutListenerValue.setValue(ViewModel);
                        // read viewModel.techLicense
                        viewModelTechLicense = ViewModel.getTechLicense();
                        // read viewModel.contactPhoneNumber
                        viewModelContactPhoneNumber = ViewModel.getContactPhoneNumber();
                    }
            }
            // 0x15 = model, expanded or full pass. Arrow rotation and note line count both derive
            // from expanded.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.expanded
                        viewModelExpanded = ViewModel.isExpanded();
                    }
                // This sets bits marking which side of each conditional is live: 0x40 and 0x100
                // when expanded, 0x20 and 0x80 when collapsed. Only 0x80 is tested below, so
                // maxCollapsedNoteLines is read only while collapsed.
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelExpanded) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }


                    // read viewModel.expanded ? 90 : -90
                    viewModelIsExpandedInt180Int90 = ((viewModelExpanded) ? (90) : (-90));
            }
            // Example: with a non-null model, collapsed and maxCollapsedNoteLines 3, this pass
            // reads 3, so the notes get 3 lines and the arrow turns to -90. If expanded, 0x80 is
            // unset, so the notes get Integer.MAX_VALUE lines and the arrow turns to 90.
            if ((dirtyFlags & 0x80L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.maxCollapsedNoteLines
                        viewModelMaxCollapsedNoteLines = ViewModel.getMaxCollapsedNoteLines();
                    }
            }

            // With a null model, expanded is false and maxCollapsedNoteLines stays 0, so
            // setMaxLines receives 0.
            if((dirtyFlags & 0x15L) != 0) {
                // read viewModel.expanded ? Integer.MAX_VALUE : maxCollapsedNoteLines
                viewModelMaxCollapsedNoteLinesInt0IntegerMAXVALUE = ((viewModelExpanded) ? (java.lang.Integer.MAX_VALUE) : (viewModelMaxCollapsedNoteLines));
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Guards setRotation, which the platform provides from API 11.
            if (getBuildSdkInt() >= 11) {
                this.codeExpandArrow.setRotation(viewModelIsExpandedInt180Int90);
            }
            this.notesView.setMaxLines(viewModelMaxCollapsedNoteLinesInt0IntegerMAXVALUE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Each of the four detail rows gets its own flag from the fields object.
            JavaBindingAdapters.setVisibilityVisibleWhen(this.contactNumberView, viewModelFieldsContactPhoneNumberIsVisible);
            JavaBindingAdapters.setVisibilityVisibleWhen(this.techLicenseView, viewModelFieldsTechLicenseIsVisible);
            JavaBindingAdapters.setVisibilityVisibleWhen(this.techNameView, viewModelFieldsTechNameIsVisible);
            JavaBindingAdapters.setVisibilityVisibleWhen(this.techNotesView, viewModelFieldsNotesIsVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The expand footer's visibility follows expandable, with false when the model is
            // null.
            JavaBindingAdapters.setVisibilityVisibleWhen(this.expandFooter, viewModelExpandable);
        }
        // Only a full pass sets 0x10, so the fixed callback is attached once. It reads mViewModel
        // when clicked, so later model swaps need no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {

            this.expandFooter.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Giving both old and new listeners lets the adapter remove the previous one before
            // adding the new one. When the model is null, the new value is null and only the
            // removal happens.
            androidx.databinding.adapters.ViewBindingAdapter.setOnLayoutChangeListener(this.notesView, oldViewModelLayoutListener, viewModelLayoutListenerGetValueJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesView, viewModelNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.techNameText, viewModelTechName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.techLicenseText, viewModelTechLicense);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPhoneText, viewModelContactPhoneNumber);

            // Recorded after installing, so the next pass removes exactly this listener.
            oldViewModelLayoutListener = viewModelLayoutListenerGetValueJavaLangObjectNull;
        }
    }
    /**
     * sourceId is 1 for the only callback created, so it is not checked. The model is read at
     * click time, and a click with no model does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.belremex.cccone.views.diagnostic.history.report.summary.techInfo.DiagnosticsReportSummaryTechViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            ViewModel.onExpanderPressed();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards onLayoutChange to the model held in value. setValue returns null for a null model,
     * so the binding never installs this listener while value is null.
     */
    public static class OnLayoutChangeListenerImpl implements android.view.View.OnLayoutChangeListener{
        private com.belremex.cccone.views.diagnostic.history.report.summary.techInfo.DiagnosticsReportSummaryTechViewModel value;
        public OnLayoutChangeListenerImpl setValue(com.belremex.cccone.views.diagnostic.history.report.summary.techInfo.DiagnosticsReportSummaryTechViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onLayoutChange(android.view.View view, int left, int top, int right, int bottom,
                int oldLeft, int oldTop, int oldRight, int oldBottom) {
            value.onLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.fields
        flag 2 (0x4L): viewModel.expanded
        flag 3 (0x8L): viewModel.expandable
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.expanded ? 90 : -90
        flag 6 (0x40L): viewModel.expanded ? 90 : -90
        flag 7 (0x80L): viewModel.expanded ? Integer.MAX_VALUE : maxCollapsedNoteLines
        flag 8 (0x100L): viewModel.expanded ? Integer.MAX_VALUE : maxCollapsedNoteLines
    flag mapping end*/
}
