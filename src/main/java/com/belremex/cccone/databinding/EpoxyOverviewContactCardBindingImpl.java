/*
 * Keeps a contact card's views in step with a ContactCardViewModel and a ContactCardDelegate. The
 * setters store a value, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and uses them to choose which views to update. Label text comes from
 * the view model, while the root card gets title attributes from both the view model and the
 * delegate. Phone and email clicks reach _internalCallbackOnClick through two OnClickListener
 * instances with source ids 1 and 2, which pass the view model's dialable number or email to the
 * delegate.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.cccone.R;
import com.belremex.cccone.generated.callback.OnClickListener;

public class EpoxyOverviewContactCardBindingImpl extends EpoxyOverviewContactCardBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the icon view's id to slot 4 of the bindings array, which the private constructor
        // casts to the ImageView argument.
        sViewsWithIds.put(R.id.userIconImageView, 4);
    }
    // views
    @NonNull
    private final com.belremex.cccone.views.workFile.widget.WorkfileCardView mboundView0;
    // listeners
    private OnClickListener mCallback38;
    private OnClickListener mCallback37;

    public EpoxyOverviewContactCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots, laid out as the constructor's casts show: 0 is
        // the root card, 1 to 3 are the name, phone and email labels, and 4 is the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EpoxyOverviewContactCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering one observed object: the view model, which
        // setViewModel registers at index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.displayNameLabel.setTag(null);
        this.emailLabel.setTag(null);
        this.mboundView0 = (com.belremex.cccone.views.workFile.widget.WorkfileCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 2);
        mCallback37 = new OnClickListener(this, 1);
        // Sets the initial dirty bit and schedules the first bind, so the click listeners and
        // larger touch areas are applied at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs 0x4, the bit with no variable behind it. Because
                // 0x4 lies inside the 0x5, 0x4 and 0x7 masks, this one bit refreshes text,
                // listeners and card title; for example, 0x4 & 0x5 = 0x4, which is non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The field starts at all ones, so an instance stays
            // pending until a bind clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows the variable is not part of this layout. A
        // value of the wrong type for id 38 or 11 throws ClassCastException at the cast.
        if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardViewModel) variable);
        }
        else if (11 == variableId) {
            setDelegate((com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardViewModel ViewModel) {
        // Registers the view model at local field index 0, so its property changes come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * The delegate is not registered for observation, so only a call to this setter schedules a
     * rebind for it.
     */
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardDelegate Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x2 falls only inside mask 0x7, so a new delegate refreshes the card title
            // attributes but leaves the label text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the view model registered in setViewModel; any other index is ignored
                // and returns false.
                return onChangeViewModel((com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; other property ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits that setters add during this pass
        // are kept for the next bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelPhoneNumber = null;
        com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardDelegate delegate = mDelegate;
        java.lang.String viewModelName = null;
        com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardViewModel viewModel = mViewModel;

        // For example, after setViewModel alone dirtyFlags is 0x1, and 0x1 & 0x5 is non-zero, so
        // the getters run. After setDelegate alone it is 0x2, and 0x2 & 0x5 is 0, so the labels
        // keep their text.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null view model the three strings stay null, and the labels below receive
                // null text.
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameLabel, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailLabel, viewModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneLabel, viewModelPhoneNumber);
        }
        // Listeners and larger hit rects are applied only when bit 0x4 is set, which happens on
        // the first bind or after invalidateAll, not on every variable change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.emailLabel.setOnClickListener(mCallback38);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.hitRectIncrease(this.emailLabel, this.emailLabel.getResources().getDimension(R.dimen.textViewExtraTouchArea));
            this.phoneLabel.setOnClickListener(mCallback37);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.hitRectIncrease(this.phoneLabel, this.phoneLabel.getResources().getDimension(R.dimen.textViewExtraTouchArea));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs when any of the three bits is set, because it depends on both the view model
            // and the delegate; either one may be null at this point.
            com.belremex.cccone.views.workFile.widget.WorkfileCardViewKt.setWorkfileCardTitleAttributes(this.mboundView0, viewModel, delegate);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Phone click: does nothing unless both the delegate and the view model are set. The
            // dialable number goes to the delegate, not the formatted one shown in phoneLabel.
            case 1: {
                // localize variables for thread safety
                com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardViewModel viewModel = mViewModel;
                com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardDelegate delegate = mDelegate;
                // viewModel.dialablePhoneNumber
                java.lang.String viewModelDialablePhoneNumber = null;
                // delegate != null
                boolean delegateJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                delegateJavaLangObjectNull = (delegate) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (delegateJavaLangObjectNull) {
                    if (viewModelJavaLangObjectNull) {




                        viewModelDialablePhoneNumber = viewModel.getDialablePhoneNumber();

                        delegate.onPhoneClicked(viewModelDialablePhoneNumber);
                    }
                }
                break;
            }
            // Email click: uses the same check on both values and passes the email read at click
            // time, which can differ from the label text if no rebind has run yet.
            case 2: {
                // localize variables for thread safety
                com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardViewModel viewModel = mViewModel;
                com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardDelegate delegate = mDelegate;
                // viewModel.email
                java.lang.String viewModelEmail = null;
                // delegate != null
                boolean delegateJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                delegateJavaLangObjectNull = (delegate) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (delegateJavaLangObjectNull) {
                    if (viewModelJavaLangObjectNull) {




                        viewModelEmail = viewModel.getEmail();

                        delegate.onEmailClicked(viewModelEmail);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): delegate
        flag 2 (0x4L): null
    flag mapping end*/
}
