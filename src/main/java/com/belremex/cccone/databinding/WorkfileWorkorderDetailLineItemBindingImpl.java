/*
 * Binds one work order detail line row: it fills the row's text views from a
 * WorkOrderDetailItemViewModel, colors the top divider by header state, sizes and offsets the
 * note, and loads a clickable background through an ImageLoader. Each setter stores its value,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the instance lock and updates only the views whose inputs changed. A click on the
 * root goes through mCallback2 to _internalCallbackOnClick, which hands the current view model to
 * the command handler. The command handler is read only at click time, so setting it changes no
 * view.
 */
package com.belremex.cccone.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.cccone.R;

public class WorkfileWorkorderDetailLineItemBindingImpl extends WorkfileWorkorderDetailLineItemBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    /**
     * Null because this row layout includes no nested layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two container views, which have ids but no bound expressions, to slots 9 and 10
        // of the bindings array, so the base class still receives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_number_container, 9);
        sViewsWithIds.put(R.id.labor_hrs_container, 10);
    }
    private final android.view.View.OnClickListener mCallback2;

    public WorkfileWorkorderDetailLineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an 11-slot array, indexed 0 to
        // 10, which the private constructor passes to the base class in a fixed order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WorkfileWorkorderDetailLineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is ever registered here, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared once mapping has located it, so the views carry no
        // leftover binding markers.
        this.itemDescription.setTag(null);
        this.laborHrs.setTag(null);
        this.layoutRoot.setTag(null);
        this.lineNumber.setTag(null);
        this.note.setTag(null);
        this.partNumber.setTag(null);
        this.qty.setTag(null);
        this.topRowDivider.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it in; every mask tested in executeBindings includes 0x10,
     * so the next pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; this row has no included binding to ask as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 8 goes to the command handler, 20 to the image loader, 28 to the
     * note height and 38 to the view model. Any other id returns false so the caller knows it was
     * not consumed. A value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setCommandHandler((com.belremex.cccone.views.workFile.areas.workOrders.details.IWorkOrderDeailsCommandHandler) variable);
        }
        else if (20 == variableId) {
            setImageLoader((com.belremex.framework.core.android.imaging.ImageLoader) variable);
        }
        else if (28 == variableId) {
            // The Integer is unboxed into the int setter, so a null for id 28 cannot be accepted.
            setNoteHeight((java.lang.Integer) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, but no block in executeBindings tests that bit; the handler matters only when
     * a click arrives.
     */
    public void setCommandHandler(@Nullable com.belremex.cccone.views.workFile.areas.workOrders.details.IWorkOrderDeailsCommandHandler CommandHandler) {
        this.mCommandHandler = CommandHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setImageLoader(@Nullable com.belremex.framework.core.android.imaging.ImageLoader ImageLoader) {
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x4 together with the invalidate bit forms the 0x14 mask, which alone reapplies the
     * note's layout height.
     */
    public void setNoteHeight(int NoteHeight) {
        this.mNoteHeight = NoteHeight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is part of both the 0x18 mask (texts, divider, click state) and the 0x1a mask
     * (background), so a new view model refreshes everything except the note height.
     */
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * No fields are observed in this binding, so no change notification can mark anything dirty.
     */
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
        String viewModelLineNumber = null;
        // Fields are read once into locals, so one pass works from a single snapshot even if a
        // setter runs meanwhile.
        com.belremex.cccone.views.workFile.areas.workOrders.details.IWorkOrderDeailsCommandHandler commandHandler = mCommandHandler;
        com.belremex.framework.core.android.imaging.ImageLoader imageLoader = mImageLoader;
        int noteHeight = mNoteHeight;
        float viewModelNoteMarginTop = 0;
        com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailItemViewModel viewModel = mViewModel;
        java.lang.String viewModelAssignedHours = null;
        boolean viewModelIsLineClickable = false;
        java.lang.String viewModelDescription = null;
        android.graphics.drawable.ColorDrawable roundedGradientBitmapLoaderDrawable = null;
        com.belremex.framework.core.android.imaging.Options viewModelClickableBackgroundImageOptions = null;
        java.lang.String viewModelNote = null;
        boolean viewModelHeader = false;
        java.lang.String viewModelQuantity = null;
        com.belremex.framework.core.android.objectModel.Resource.Platform.Id viewModelClickableBackgroundResource = null;
        java.lang.String viewModelPartNumber = null;
        java.lang.String viewModelLaborTypeDisplayName = null;

        // 0x1a is imageLoader, viewModel or invalidate-all. With a null view model the click
        // inputs stay false and null.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getClickableBackgroundImageOptions()
                    viewModelClickableBackgroundImageOptions = viewModel.getClickableBackgroundImageOptions();
                    // read viewModel.isLineClickable()
                    viewModelIsLineClickable = viewModel.isLineClickable();
                    // read viewModel.getClickableBackgroundResource()
                    viewModelClickableBackgroundResource = viewModel.getClickableBackgroundResource();
                }
        }
        // With a null view model every string stays null and header stays false, so the views
        // below are cleared and styled as a non-header row.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getAssignedHours()
                    viewModelAssignedHours = viewModel.getAssignedHours();
                    // read viewModel.getDescription()
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.getNote()
                    viewModelNote = viewModel.getNote();
                    // read viewModel.isHeader()
                    viewModelHeader = viewModel.isHeader();
                    // read viewModel.getQuantity()
                    viewModelQuantity = viewModel.getQuantity();
                    // read viewModel.getPartNumber()
                    viewModelPartNumber = viewModel.getPartNumber();
                    // read viewModel.getLaborTypeDisplayName()
                    viewModelLaborTypeDisplayName = viewModel.getLaborTypeDisplayName();
                    // read viewModel.getLineNumber()
                    viewModelLineNumber = viewModel.getLineNumber();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelHeader) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read TextUtils.isEmpty(viewModelNote)
            boolean viewModelNoteEmpty = TextUtils.isEmpty(viewModelNote);
            // read viewModelHeader ? R.color.divider_dark_grey : R.color.divider_grey
            int topRowDividerJavaLangObjectViewModelHeaderAndroidRColorBlackAndroidRColorDarkerGray = getColorFromResource(topRowDivider, viewModelHeader ? R.color.divider_dark_grey : R.color.divider_grey);
            // read TextUtils.isEmpty(viewModelLineNumber)
            boolean viewModelLineNumberEmpty = TextUtils.isEmpty(viewModelLineNumber);
            // read Converters.convertColorToDrawable(topRowDividerJavaLangObjectViewModelHeaderAndroidRColorBlackAndroidRColorDarkerGray)
            roundedGradientBitmapLoaderDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(topRowDividerJavaLangObjectViewModelHeaderAndroidRColorBlackAndroidRColorDarkerGray);
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelNoteEmpty) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelLineNumberEmpty) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModelNoteEmpty ? R.dimen.estimate_note_top_margin : R.dimen.zero
                viewModelNoteMarginTop = note.getResources().getDimension(viewModelNoteEmpty ? R.dimen.estimate_note_top_margin : R.dimen.zero);
                // read viewModelLineNumberEmpty ? (lineNumber.getResources().getString(R.string.workDetailHeaderEmptyLineNumber)) : (viewModelLineNumber)
                viewModelLineNumber = viewModelLineNumberEmpty ? lineNumber.getResources().getString(R.string.workDetailHeaderEmptyLineNumber) : viewModelLineNumber;
        }
        // Example of the derived values: an empty note gets estimate_note_top_margin above it, and
        // a non-empty note gets a zero margin. An empty line number shows the
        // workDetailHeaderEmptyLineNumber string instead. A header row gets a divider_dark_grey
        // divider, and other rows get divider_grey.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDescription, viewModelDescription);
            // Styles the description by the header flag, after its text is set.
            com.belremex.cccone.views.workFile.areas.estimate.EstimateBindingAdaptersKt.configureEstimateHeader(this.itemDescription, viewModelHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.laborHrs, viewModelAssignedHours);
            // Focusability follows isLineClickable. That flag is read under the 0x1a mask, which
            // always fires whenever this 0x18 block runs.
            this.layoutRoot.setFocusable(viewModelIsLineClickable);
            // Attaches mCallback2 and sets the root's clickability from isLineClickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.layoutRoot, mCallback2, viewModelIsLineClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineNumber, viewModelLineNumber);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setLayoutMarginTop(this.note, viewModelNoteMarginTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, viewModelNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partNumber, viewModelPartNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qty, viewModelQuantity);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topRowDivider, roundedGradientBitmapLoaderDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, viewModelLaborTypeDisplayName);
        }
        // Reruns when either the image loader or the view model changes. The clickable flag,
        // resource id and options are all passed through, and they are false and null when there
        // is no view model.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.belremex.framework.ui.databinding.JavaBindingAdapters.loadBackgroundWhen(this.layoutRoot, imageLoader, viewModelIsLineClickable, viewModelClickableBackgroundResource, viewModelClickableBackgroundImageOptions);
        }
        // Only a note-height change or full invalidation reapplies the height; view model changes
        // leave it alone.
        if ((dirtyFlags & 0x14L) != 0) {

            com.belremex.framework.ui.databinding.JavaBindingAdapters.setLayoutHeight(this.note, noteHeight);
        }
    }
    /**
     * There is a single listener, so sourceId and the clicked view are not consulted. With no
     * command handler the click does nothing; otherwise the current view model is passed on, even
     * when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // commandHandler
        com.belremex.cccone.views.workFile.areas.workOrders.details.IWorkOrderDeailsCommandHandler commandHandler = mCommandHandler;
        // viewModel
        com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailItemViewModel viewModel = mViewModel;
        // commandHandler != null
        boolean commandHandlerJavaLangObjectNull = false;



        commandHandlerJavaLangObjectNull = (commandHandler) != (null);
        if (commandHandlerJavaLangObjectNull) {




            commandHandler.loadWorkOrderDetailNotes(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: commandHandler
        0x2L: imageLoader
        0x4L: noteHeight
        0x8L: viewModel
        0x10L: invalidate all
        0x20L / 0x40L: viewModel.lineNumber empty
        0x80L / 0x100L: viewModel.header
        0x200L / 0x400L: viewModel.note empty
    flag mapping end*/
}
