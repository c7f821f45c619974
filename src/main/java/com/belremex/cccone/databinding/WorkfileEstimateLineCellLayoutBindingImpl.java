/*
 * Binds one estimate line row: it copies display strings, underline flags and the header,
 * supplement and clickability states from an EstimateLineViewModel into the row's text views,
 * divider, note and root container, and sends a click on the row to the command handler. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and refreshes only the view groups whose mask matches. The
 * bits are 0x1 for the handler, 0x2 for the image loader, 0x4 for the note height, 0x8 for the
 * view model and 0x10 for a full refresh. The handler bit is in no mask, because the click
 * callback reads the handler only when a click happens.
 */
package com.belremex.cccone.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.cccone.R;

public class WorkfileEstimateLineCellLayoutBindingImpl extends WorkfileEstimateLineCellLayoutBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding tag, so mapBindings places them in slots 10 to 13
        // of the bindings array, after the tagged slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.screenRightEdgeGuideLine, 10);
        sViewsWithIds.put(R.id.supplement_number_container, 11);
        sViewsWithIds.put(R.id.line_number_container, 12);
        sViewsWithIds.put(R.id.labor_hrs_container, 13);
    }
    /**
     * This is the single click listener for the root container. It is created once in the
     * constructor and handed to setOnClick in each view model pass, together with that line's
     * isLineClickable flag.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public WorkfileEstimateLineCellLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: ten tagged views plus the four id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WorkfileEstimateLineCellLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed and onFieldChange has nothing to
        // report. The array slots are cast to the view types the parent constructor expects, in
        // its parameter order, and slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[9]
            );
        // Clears the binding tags the layout left on the tagged views; the root instead receives
        // the binding's own tag through setRootTag.
        this.extraPrice.setTag(null);
        this.itemDescription.setTag(null);
        this.laborHrs.setTag(null);
        this.layoutRoot.setTag(null);
        this.lineNumber.setTag(null);
        this.note.setTag(null);
        this.paintHrs.setTag(null);
        this.quantity.setTag(null);
        this.supplementNumber.setTag(null);
        this.topRowDivider.setTag(null);
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives; this is the only callback, so the
        // id is never checked.
        mCallback13 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        // Starts with a full refresh so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x10 lies in all three masks of executeBindings
                // (0x1a, 0x18 and 0x14), so this one bit forces every group to rebind and covers
                // any bits set earlier.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags; any setter
            // makes it true again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a generic variable id to its typed setter and returns false for ids this layout
        // does not declare, so callers can tell the value was ignored.
        if (8 == variableId) {
            setCommandHandler((com.belremex.cccone.views.workFile.areas.estimate.IEstimateCommandHandler) variable);
        }
        else if (20 == variableId) {
            setImageLoader((com.belremex.framework.core.android.imaging.ImageLoader) variable);
        }
        else if (28 == variableId) {
            // The Integer is unboxed into setNoteHeight's int parameter, so passing null here
            // throws NullPointerException.
            setNoteHeight((java.lang.Integer) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.estimate.lines.EstimateLineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommandHandler(@Nullable com.belremex.cccone.views.workFile.areas.estimate.IEstimateCommandHandler CommandHandler) {
        // The handler matters only at click time. Its 0x1 bit is tested by no mask in
        // executeBindings, so setting it changes no view.
        this.mCommandHandler = CommandHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setImageLoader(@Nullable com.belremex.framework.core.android.imaging.ImageLoader ImageLoader) {
        // Bit 0x2 falls only in mask 0x1a, so a new loader reruns just the root background load.
        // For example, 0x2 & 0x1a = 0x2, while 0x2 & 0x18 = 0 leaves every text untouched.
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setNoteHeight(int NoteHeight) {
        // Bit 0x4 falls only in mask 0x14, so only the note height is reapplied.
        this.mNoteHeight = NoteHeight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.estimate.lines.EstimateLineViewModel ViewModel) {
        // Bit 0x8 lies in masks 0x1a and 0x18, so a new view model refreshes every text,
        // underline, the divider, the click setup and the background, but not the note height.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a setter that runs while views
            // are being updated sets fresh bits and triggers another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // commandHandler
        com.belremex.cccone.views.workFile.areas.estimate.IEstimateCommandHandler commandHandler = mCommandHandler;
        // imageLoader
        com.belremex.framework.core.android.imaging.ImageLoader imageLoader = mImageLoader;
        // noteHeight
        int noteHeight = mNoteHeight;
        // viewModel
        com.belremex.cccone.views.workFile.areas.estimate.lines.EstimateLineViewModel viewModel = mViewModel;
        // viewModel.paintUnderlined
        boolean viewModelPaintUnderlined = false;
        // viewModel.description
        java.lang.String viewModelDescription = null;
        // viewModel.laborUnderlined
        boolean viewModelLaborUnderlined = false;
        // viewModel.isHeader()
        boolean viewModelIsHeader = false;
        // viewModel.clickableBackgroundImageOptions
        com.belremex.framework.core.android.imaging.Options viewModelClickableBackgroundImageOptions = null;
        // viewModel.extPriceUnderlined
        boolean viewModelExtPriceUnderlined = false;
        // viewModel.isSupplement()
        boolean viewModelIsSupplement = false;
        // viewModel.lineNumber
        java.lang.String viewModelLineNumber = null;
        // viewModel.paintHours
        java.lang.String viewModelPaintHours = null;
        // viewModel.extraPrice
        java.lang.String viewModelExtraPrice = null;
        // viewModel.laborHours
        java.lang.String viewModelLaborHours = null;
        // viewModel.supplementNumber
        java.lang.String viewModelSupplementNumber = null;
        // viewModel.quantityUnderlined
        boolean viewModelQuantityUnderlined = false;
        // viewModel.isLineClickable()
        boolean viewModelIsLineClickable = false;
        // viewModel.isLatestSupplement()
        boolean viewModelIsLatestSupplement = false;
        // viewModel.clickableBackgroundResource
        com.belremex.framework.core.android.objectModel.Resource.Platform.Id platformIdSelectUpdatableItemsEstimateLineViewLineBackgroundNonClickableViewModelIsLineClickableEstimateLineViewLineSelectorViewModelClickableBackgroundResource = null;
        // viewModel.note
        java.lang.String viewModelNote = null;
        // viewModel.quantity
        java.lang.String viewModelQuantity = null;
        // viewModel.descriptionUnderlined
        boolean viewModelDescriptionUnderlined = false;
        // Divider color, darker for header rows
        int viewModelIsHeaderColorConvertColorToDrawableR_color_divider_dark_grey0xFFf2f2f2 = 0;
        // TextUtils.isEmpty(viewModel.note)
        boolean viewModelNoteEmpty = false;

        // The clickability values feed both the background load (mask 0x1a) and the focus and
        // click setup (mask 0x18), so they are read for either mask. With a null view model they
        // stay false and null.
        if ((dirtyFlags & 0x1aL) != 0) {


            if (viewModel != null) {
                // read viewModel.clickableBackgroundImageOptions
                viewModelClickableBackgroundImageOptions = viewModel.getClickableBackgroundImageOptions();
                // read viewModel.isLineClickable()
                viewModelIsLineClickable = viewModel.isLineClickable();
                // read viewModel.clickableBackgroundResource
                platformIdSelectUpdatableItemsEstimateLineViewLineBackgroundNonClickableViewModelIsLineClickableEstimateLineViewLineSelectorViewModelClickableBackgroundResource = viewModel.getClickableBackgroundResource();
            }
            // The remaining values are read only on a view model change or a full refresh. With a
            // null view model every string stays null and every flag false, which clears the texts
            // and removes the underlines.
            if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read viewModel.paintUnderlined
                    viewModelPaintUnderlined = viewModel.isPaintUnderlined();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.laborUnderlined
                    viewModelLaborUnderlined = viewModel.isLaborUnderlined();
                    // read viewModel.isHeader()
                    viewModelIsHeader = viewModel.isHeader();
                    // read viewModel.extPriceUnderlined
                    viewModelExtPriceUnderlined = viewModel.isExtPriceUnderlined();
                    // read viewModel.isSupplement()
                    viewModelIsSupplement = viewModel.isSupplement();
                    // read viewModel.lineNumber
                    viewModelLineNumber = viewModel.getLineNumber();
                    // read viewModel.paintHours
                    viewModelPaintHours = viewModel.getPaintHours();
                    // read viewModel.extraPrice
                    viewModelExtraPrice = viewModel.getExtraPrice();
                    // read viewModel.laborHours
                    viewModelLaborHours = viewModel.getLaborHours();
                    // read viewModel.supplementNumber
                    viewModelSupplementNumber = viewModel.getSupplementNumber();
                    // read viewModel.quantityUnderlined
                    viewModelQuantityUnderlined = viewModel.isQuantityUnderlined();
                    // read viewModel.isLatestSupplement()
                    viewModelIsLatestSupplement = viewModel.isLatestSupplement();
                    // read viewModel.note
                    viewModelNote = viewModel.getNote();
                    // read viewModel.quantity
                    viewModelQuantity = viewModel.getQuantity();
                    // read viewModel.descriptionUnderlined
                    viewModelDescriptionUnderlined = viewModel.isDescriptionUnderlined();
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsHeader) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // Header rows get the darker divider color, while any other row, including one with a
            // null view model, gets divider_grey. The color is resolved through topRowDivider's
            // resources.
            if (viewModelIsHeader) {
                viewModelIsHeaderColorConvertColorToDrawableR_color_divider_dark_grey0xFFf2f2f2 = getColorFromResource(topRowDivider, R.color.divider_dark_grey);
            } else {
                viewModelIsHeaderColorConvertColorToDrawableR_color_divider_dark_grey0xFFf2f2f2 = getColorFromResource(topRowDivider, R.color.divider_grey);
            }


                // read TextUtils.isEmpty(viewModel.note)
                viewModelNoteEmpty = TextUtils.isEmpty(viewModelNote);
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelNoteEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        // Pushes the values read above into the views; each underlineWhen call pairs one text view
        // with its own underline flag.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraPrice, viewModelExtraPrice);
            com.belremex.cccone.app.ui.dataBinding.TextViewsBindingAdaptersKt.underlineWhen(this.extraPrice, viewModelExtPriceUnderlined);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDescription, viewModelDescription);
            com.belremex.cccone.views.workFile.areas.estimate.EstimateBindingAdaptersKt.configureEstimateHeader(this.itemDescription, viewModelIsHeader);
            com.belremex.cccone.app.ui.dataBinding.TextViewsBindingAdaptersKt.underlineWhen(this.itemDescription, viewModelDescriptionUnderlined);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.laborHrs, viewModelLaborHours);
            com.belremex.cccone.app.ui.dataBinding.TextViewsBindingAdaptersKt.underlineWhen(this.laborHrs, viewModelLaborUnderlined);
            // Focusability follows the same flag that goes to setOnClick, so both track
            // isLineClickable for each line.
            this.layoutRoot.setFocusable(viewModelIsLineClickable);
            // The listener object is the same for every line; only the clickability flag passed
            // with it changes from line to line.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.layoutRoot, mCallback13, viewModelIsLineClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineNumber, viewModelLineNumber);
            // The note's top margin comes from one of two dimension resources, chosen by whether
            // the note text is empty (TextUtils.isEmpty treats null as empty). The note's height
            // is set separately under mask 0x14.
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setLayoutMarginTop(this.note,
                this.note.getResources().getDimension(
                    viewModelNoteEmpty
                     ? R.dimen.estimate_note_top_margin
                     : R.dimen.zero
                ));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, viewModelNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paintHrs, viewModelPaintHours);
            com.belremex.cccone.app.ui.dataBinding.TextViewsBindingAdaptersKt.underlineWhen(this.paintHrs, viewModelPaintUnderlined);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, viewModelQuantity);
            com.belremex.cccone.app.ui.dataBinding.TextViewsBindingAdaptersKt.underlineWhen(this.quantity, viewModelQuantityUnderlined);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supplementNumber, viewModelSupplementNumber);
            // How the supplement number is configured depends on two flags: whether the line is a
            // supplement and whether it is the latest one.
            com.belremex.cccone.views.workFile.areas.estimate.EstimateBindingAdaptersKt.configureSupplementNumber(this.supplementNumber, viewModelIsLatestSupplement, viewModelIsSupplement);
            // The resolved color int is wrapped in a drawable and set as the divider's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topRowDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsHeaderColorConvertColorToDrawableR_color_divider_dark_grey0xFFf2f2f2));
        }
        // Runs on a loader change, a view model change or a full refresh. The root background goes
        // through the image loader with the clickable resource and options, gated by
        // isLineClickable.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.belremex.framework.ui.databinding.JavaBindingAdapters.loadBackgroundWhen(this.layoutRoot, imageLoader, viewModelIsLineClickable, platformIdSelectUpdatableItemsEstimateLineViewLineBackgroundNonClickableViewModelIsLineClickableEstimateLineViewLineSelectorViewModelClickableBackgroundResource, viewModelClickableBackgroundImageOptions);
        }
        // Runs on a note height change or a full refresh; the stored height is passed to the
        // adapter as is.
        if ((dirtyFlags & 0x14L) != 0) {

            com.belremex.framework.ui.databinding.JavaBindingAdapters.setLayoutHeight(this.note, noteHeight);
        }
    }
    /**
     * Handles clicks from mCallback13 and ignores sourceId. The handler and view model are read at
     * click time, so the values set most recently are the ones used. Without a handler the click
     * does nothing, and a null view model is still passed on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // commandHandler
        com.belremex.cccone.views.workFile.areas.estimate.IEstimateCommandHandler commandHandler = mCommandHandler;
        // viewModel
        com.belremex.cccone.views.workFile.areas.estimate.lines.EstimateLineViewModel viewModel = mViewModel;

        boolean commandHandlerOnLineItemSelectedViewModelLongCastViewModelIdMnDistributedBinding5 = false;



        commandHandlerOnLineItemSelectedViewModelLongCastViewModelIdMnDistributedBinding5 = (commandHandler != null);
        if (commandHandlerOnLineItemSelectedViewModelLongCastViewModelIdMnDistributedBinding5) {

            commandHandler.onLineItemSelected(viewModel);
        }
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is never a change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
