/*
 * Keeps an insurance card in step with an OverviewInsuranceViewModel and a ContactCardDelegate.
 * The setters record each change as a bit in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits, reads the adjuster name, claim number, email, phone and three
 * flags, and applies text and visibility to the labels. A text view in slot 5 uses the gone-when
 * adapter on the same insurancePresent flag that the name and email labels use with the
 * visible-when adapter. Phone and email clicks reach _internalCallbackOnClick through listeners
 * with source ids 1 and 2 and go on to the delegate.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.cccone.R;
import com.belremex.cccone.generated.callback.OnClickListener;

public class EpoxyOverviewInsuranceCardBindingImpl extends EpoxyOverviewInsuranceCardBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The space and icon are found by id only, in slots 6 and 7 of the 8-slot bindings array.
        sViewsWithIds.put(R.id.cardTopSpace, 6);
        sViewsWithIds.put(R.id.buildingIconImageView, 7);
    }
    // views
    @NonNull
    private final com.belremex.cccone.views.workFile.widget.WorkfileCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private OnClickListener mCallback50;
    private OnClickListener mCallback51;

    public EpoxyOverviewInsuranceCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout, as the casts show: 0 is the root card, 1 claim number, 2 adjuster name, 3
        // phone, 4 email, 5 the private text view, 6 space and 7 icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EpoxyOverviewInsuranceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.adjusterNameLabel.setTag(null);
        this.claimNumberLabel.setTag(null);
        this.emailLabel.setTag(null);
        this.mboundView0 = (com.belremex.cccone.views.workFile.widget.WorkfileCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 5 has no public field and is kept only so its visibility can be bound.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.phoneLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new OnClickListener(this, 1);
        mCallback51 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit with no variable behind it, and masks 0x5, 0x4 and 0x7 all
                // include it, so invalidating rebinds text, listeners and title.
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
        // Ids 38 and 11 map to the view model and delegate. Anything else returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewInsuranceViewModel) variable);
        }
        else if (11 == variableId) {
            setDelegate((com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewInsuranceViewModel ViewModel) {
        // Registers the model at local field index 0 so that its property changes are routed to
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardDelegate Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x2 falls only inside mask 0x7, so changing the delegate refreshes the card
            // title attributes but not the labels.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewInsuranceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewInsuranceViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other property ids return false and request nothing.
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
        // Copies and clears the flags under the lock, so bits set while this pass runs carry over
        // to the next bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelInsurancePresent = false;
        com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardDelegate delegate = mDelegate;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelClaimNumber = null;
        com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewInsuranceViewModel viewModel = mViewModel;
        boolean viewModelHideClaimNumber = false;
        java.lang.String viewModelPhoneNumber = null;
        java.lang.String viewModelName = null;
        boolean viewModelPhoneNumberExists = false;

        // For example, setViewModel alone leaves 0x1, and 0x1 & 0x5 = 0x1, so all seven getters
        // run. setDelegate alone leaves 0x2, and 0x2 & 0x5 = 0, so labels and visibility stay as
        // they were.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null view model the strings stay null and the three booleans false, so
                // every label gets null text and every visibility adapter below receives false.
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.claimNumber
                    viewModelClaimNumber = viewModel.getClaimNumber();
                    // read viewModel.hideClaimNumber
                    viewModelHideClaimNumber = viewModel.getHideClaimNumber();
                    // read viewModel.insurancePresent
                    viewModelInsurancePresent = viewModel.isInsurancePresent();
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.phoneNumberExists
                    viewModelPhoneNumberExists = viewModel.getPhoneNumberExists();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adjusterNameLabel, viewModelName);
            // The name and email labels follow insurancePresent, while the phone label follows
            // phoneNumberExists, so the phone label can be shown when no insurance is present.
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.adjusterNameLabel, viewModelInsurancePresent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.claimNumberLabel, viewModelClaimNumber);
            // The claim number uses the gone-when form, so true from getHideClaimNumber hides it.
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityGoneWhen(this.claimNumberLabel, viewModelHideClaimNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailLabel, viewModelEmail);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.emailLabel, viewModelInsurancePresent);
            // Slot 5 takes insurancePresent through the opposite adapter from the name and email
            // labels, so the two flip together when the flag changes.
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityGoneWhen(this.mboundView5, viewModelInsurancePresent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneLabel, viewModelPhoneNumber);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.phoneLabel, viewModelPhoneNumberExists);
        }
        // Listeners and larger touch areas are set only on a bind that has bit 0x4 set, that is
        // after construction or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.emailLabel.setOnClickListener(mCallback51);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.hitRectIncrease(this.emailLabel, this.emailLabel.getResources().getDimension(R.dimen.textViewExtraTouchArea));
            this.phoneLabel.setOnClickListener(mCallback50);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.hitRectIncrease(this.phoneLabel, this.phoneLabel.getResources().getDimension(R.dimen.textViewExtraTouchArea));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs when any of the three bits is set, since the title depends on both objects;
            // either may be null here.
            com.belremex.cccone.views.workFile.widget.WorkfileCardViewKt.setWorkfileCardTitleAttributes(this.mboundView0, viewModel, delegate);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Phone click: needs both the delegate and the view model to be non-null, then sends
            // the dialable number rather than the displayed one.
            case 1: {
                // localize variables for thread safety
                com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewInsuranceViewModel viewModel = mViewModel;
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
            // Email click: uses the same check on both values and sends the email read from the
            // model at click time.
            case 2: {
                // localize variables for thread safety
                com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewInsuranceViewModel viewModel = mViewModel;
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
