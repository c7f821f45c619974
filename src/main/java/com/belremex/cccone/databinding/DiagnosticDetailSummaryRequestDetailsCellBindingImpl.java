/*
 * Keeps the request-details card in step with its view model. Setting the model registers it for
 * property changes, and onChangeViewModel turns each reported property into a bit of mDirtyFlags.
 * executeBindings later reads only the getters those bits call for and pushes the results into the
 * card's text, row visibility, arrow rotation and comment line limit. invalidateAll has to run
 * first, as the constructor does, so the first pass carries the full-rebind bit that attaches the
 * footer click listener. Flag reads and writes are done under the object's lock. A tap on the
 * expand footer reaches the model's onExpanderPressed through _internalCallbackOnClick.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.cccone.R;

/**
 * Implements the click-callback listener so the footer's click object, built with source id 1, can
 * call back into _internalCallbackOnClick on this binding.
 */
public class DiagnosticDetailSummaryRequestDetailsCellBindingImpl extends DiagnosticDetailSummaryRequestDetailsCellBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline and the divider are found by resource id and placed at slots 9 and 10 of
        // the bindings array that the private constructor unpacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.requestTitleGuideline, 9);
        sViewsWithIds.put(R.id.requestCardDivider, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private OnLayoutChangeListenerImpl mViewModelOnLayoutChangeAndroidViewViewOnLayoutChangeListener;
    private android.view.View.OnLayoutChangeListener mOldViewModelOnLayoutChangeAndroidViewViewOnLayoutChangeListener;

    public DiagnosticDetailSummaryRequestDetailsCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array with one slot per indexed
        // view, slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DiagnosticDetailSummaryRequestDetailsCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable locals: slot 0 is the view model that setViewModel
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Each view's tag is cleared once the view sits in the array, and setRootTag then ties
        // this binding to the root view.
        this.codeExpandArrow.setTag(null);
        this.expandFooter.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.requestedByView.setTag(null);
        this.requestorCommentsView.setTag(null);
        this.transactionRefView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings pass. Without it the footer would never get its
        // click listener, since that listener is set only under 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 on its own is enough: every mask tested in
                // executeBindings (0x11, 0x13, 0x15, 0x19, 0x1f) includes it.
                mDirtyFlags = 0x10L;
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
        // Any id other than 38 gives false, so the caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        // 38: viewModel
        if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.diagnostic.history.report.summary.requestDetails.DiagnosticsReportSummaryRequestDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belremex.cccone.views.diagnostic.history.report.summary.requestDetails.DiagnosticsReportSummaryRequestDetailsViewModel ViewModel) {
        // Registers the new model in local slot 0 in place of any earlier registration there, so
        // later property callbacks reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread every getter, because each update mask in
            // executeBindings includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other slot id returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belremex.cccone.views.diagnostic.history.report.summary.requestDetails.DiagnosticsReportSummaryRequestDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to bits: 0 to 0x1, 17 to 0x2, 16 to 0x4 and 15 to 0x8. Any other id
     * returns false and schedules nothing, so the three text getters are reread only when 0x1 or
     * 0x10 is set.
     */
    private boolean onChangeViewModel(com.belremex.cccone.views.diagnostic.history.report.summary.requestDetails.DiagnosticsReportSummaryRequestDetailsViewModel ViewModel, int fieldId) {
        // 0: every property of the view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 17: fields
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 16: expanded state
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 15: expandable state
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
        long dirtyFlags = 0;
        // Copies the flags and then zeroes them under the lock, so a change that arrives during
        // this pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local. Each read below is null-checked, so with no model
        // every result keeps its default: null text, false flags and 0 lines.
        com.belremex.cccone.views.diagnostic.history.report.summary.requestDetails.DiagnosticsReportSummaryRequestDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelProviderTransactionReference = null;
        boolean isExpandedGetterViewModel = false;
        boolean viewModelIsExpandable = false;
        boolean fieldsProviderTransactionReferenceIsVisible = false;
        java.lang.String viewModelRequesterComments = null;
        java.lang.String viewModelRequestedBy = null;
        int viewModelMaxCollapsedCommentLines = 0;
        android.view.View.OnLayoutChangeListener viewModelOnLayoutChangeAndroidViewViewOnLayoutChangeListener = null;
        int isExpandedGetterViewModelCodeExpandArrowAndroidRotation90AndroidRotation_90 = 0;
        boolean fieldsRequestedIsVisible = false;
        boolean fieldsRequesterCommentsIsVisible = false;
        boolean isExpandedGetterViewModelMboundView6SingleLine = false;
        int isExpandedGetterViewModelIntegerMAX_VALUEViewModelMaxCollapsedCommentLines = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 means the model, the expanded state or a full rebind changed.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read viewModel.isExpanded
                    isExpandedGetterViewModel = false;
                if (viewModel != null) {
                    // read viewModel.isExpanded
                    isExpandedGetterViewModel = viewModel.isExpanded();
                }
                if((dirtyFlags & 0x15L) != 0) {
                    // The expanded branch adds 0x140 and the collapsed branch adds 0xa0. Of these
                    // bits only 0x80 is tested later, so maxCollapsedCommentLines is read only
                    // while the card is collapsed.
                    if(isExpandedGetterViewModel) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            // 0x80 asks for viewModel.maxCollapsedCommentLines below
                            dirtyFlags |= 0xa0L;
                    }
                }
                    // read (viewModel.isExpanded) ? (90) : (-90)
                    isExpandedGetterViewModelCodeExpandArrowAndroidRotation90AndroidRotation_90 = ((isExpandedGetterViewModel) ? (90) : (-90));
                    // read !viewModel.isExpanded
                    isExpandedGetterViewModelMboundView6SingleLine = !isExpandedGetterViewModel;
            }
            // 0x19 means the model, the expandable state or a full rebind changed; it decides
            // whether the footer is shown.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.isExpandable
                    viewModelIsExpandable = false;
                if (viewModel != null) {
                    // read viewModel.isExpandable
                    viewModelIsExpandable = viewModel.isExpandable();
                }
            }
            // 0x13 means the model, the fields object or a full rebind changed. A null fields
            // object leaves all three row flags false.
            if ((dirtyFlags & 0x13L) != 0) {

                    // read viewModel.fields
                    com.belremex.cccone.views.diagnostic.history.report.summary.requestDetails.DiagnosticsReportSummaryRequestDetailsViewModel.FieldVisibilityState viewModelFields = null;
                if (viewModel != null) {
                    // read viewModel.fields
                    viewModelFields = viewModel.getFields();
                }


                if (viewModelFields != null) {
                    // read viewModel.fields.requestedIsVisible
                    fieldsRequestedIsVisible = viewModelFields.getRequestedIsVisible();
                    // read viewModel.fields.providerTransactionReferenceIsVisible
                    fieldsProviderTransactionReferenceIsVisible = viewModelFields.getProviderTransactionReferenceIsVisible();
                    // read viewModel.fields.requesterCommentsIsVisible
                    fieldsRequesterCommentsIsVisible = viewModelFields.getRequesterCommentsIsVisible();
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {


                // The listener object is created once and then reused; setValue points it at the
                // current model each time this block runs.
                if (viewModel != null) {
                    // read viewModel::onLayoutChange
                    viewModelOnLayoutChangeAndroidViewViewOnLayoutChangeListener = (((mViewModelOnLayoutChangeAndroidViewViewOnLayoutChangeListener == null) ? (mViewModelOnLayoutChangeAndroidViewViewOnLayoutChangeListener = new OnLayoutChangeListenerImpl()) : mViewModelOnLayoutChangeAndroidViewViewOnLayoutChangeListener).setValue(viewModel));
                    // read viewModel.providerTransactionReference
                    viewModelProviderTransactionReference = viewModel.getProviderTransactionReference();
                    // read viewModel.requesterComments
                    viewModelRequesterComments = viewModel.getRequesterComments();
                    // read viewModel.requestedBy
                    viewModelRequestedBy = viewModel.getRequestedBy();
                }
            }
        }

        // 0x80 is set by the collapsed branch above, in this pass's local copy of the flags.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.maxCollapsedCommentLines
                    viewModelMaxCollapsedCommentLines = viewModel.getMaxCollapsedCommentLines();
                }
        }

        // Example: when isExpanded is true the result is rotation 90, single-line false and
        // Integer.MAX_VALUE lines. When it is false the result is rotation -90, single-line true
        // and the model's maxCollapsedCommentLines, for instance 3.
        if ((dirtyFlags & 0x15L) != 0) {

                // read (viewModel.isExpanded) ? (Integer.MAX_VALUE) : (viewModel.maxCollapsedCommentLines)
                isExpandedGetterViewModelIntegerMAX_VALUEViewModelMaxCollapsedCommentLines = ((isExpandedGetterViewModel) ? (java.lang.Integer.MAX_VALUE) : (viewModelMaxCollapsedCommentLines));
        }

        if ((dirtyFlags & 0x15L) != 0) {

            // setRotation needs API level 11; on older builds the arrow keeps its current
            // rotation.
            if (getBuildSdkInt() >= 11) {

                this.codeExpandArrow.setRotation(isExpandedGetterViewModelCodeExpandArrowAndroidRotation90AndroidRotation_90);
            }
                // setSingleLine runs before setMaxLines because setSingleLine changes the line
                // limit itself, so this order leaves the computed limit in place.
                this.mboundView6.setSingleLine(isExpandedGetterViewModelMboundView6SingleLine);
                this.mboundView6.setMaxLines(isExpandedGetterViewModelIntegerMAX_VALUEViewModelMaxCollapsedCommentLines);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.expandFooter, viewModelIsExpandable);
        }
        // The click listener is attached only on a full rebind. It reads mViewModel at tap time,
        // so swapping the model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.expandFooter.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelProviderTransactionReference);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRequestedBy);
            // Passes both the stored old listener and the new one, so the adapter can remove the
            // old one before adding the new. A null new listener leaves nothing added.
            androidx.databinding.adapters.ViewBindingAdapter.setOnLayoutChangeListener(this.mboundView6, (android.view.View.OnLayoutChangeListener)mOldViewModelOnLayoutChangeAndroidViewViewOnLayoutChangeListener, (android.view.View.OnLayoutChangeListener)viewModelOnLayoutChangeAndroidViewViewOnLayoutChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRequesterComments);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.requestedByView, fieldsRequestedIsVisible);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.requestorCommentsView, fieldsRequesterCommentsIsVisible);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.transactionRefView, fieldsProviderTransactionReferenceIsVisible);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Remembered so the next pass under 0x11 can hand it to the adapter as the old
            // listener to remove.
            this.mOldViewModelOnLayoutChangeAndroidViewViewOnLayoutChangeListener = viewModelOnLayoutChangeAndroidViewViewOnLayoutChangeListener;
        }
    }
    // Listener Stub Implementations
    public static class OnLayoutChangeListenerImpl implements android.view.View.OnLayoutChangeListener{
        /**
         * The model that layout events are forwarded to; it is replaced on each pass that rereads
         * the model.
         */
        private com.belremex.cccone.views.diagnostic.history.report.summary.requestDetails.DiagnosticsReportSummaryRequestDetailsViewModel value;
        public OnLayoutChangeListenerImpl setValue(com.belremex.cccone.views.diagnostic.history.report.summary.requestDetails.DiagnosticsReportSummaryRequestDetailsViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller gets no listener to attach.
            return value == null ? null : this;
        }
        @Override
        public void onLayoutChange(android.view.View arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
            // Passes all nine layout arguments unchanged to the model's onLayoutChange.
            this.value.onLayoutChange(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback53;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: viewModel.fields
        0x4L: viewModel.isExpanded
        0x8L: viewModel.isExpandable
        0x10L: full rebind
        0x80L: viewModel.maxCollapsedCommentLines is needed
    */

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {



        // localize variables for thread safety
                // viewModel
                com.belremex.cccone.views.diagnostic.history.report.summary.requestDetails.DiagnosticsReportSummaryRequestDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is copied to a local and null-checked, so a tap while no model is bound does
        // nothing. sourceId is not consulted because this layout has only one click source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onExpanderPressed();
        }
    }

}
