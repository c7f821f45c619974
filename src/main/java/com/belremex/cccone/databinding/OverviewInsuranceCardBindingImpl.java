/*
 * Binds an insurance view model and a contact-card delegate to the insurance card. The setters set
 * bits in mDirtyFlags and request a rebind. executeBindings later applies texts and visibility,
 * wires the phone and email click listeners once, and passes both inputs to the card title
 * adapter. Bit 0x1 marks the view model, 0x2 the delegate and 0x4 the one-time setup, and each
 * block tests its own mask. insurancePresent drives four views at once, while hideClaimNumber
 * drives only the claim label. Clicks return through _internalCallbackOnClick, which forwards to
 * the delegate with values read when the click happens.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.cccone.R;
import com.belremex.cccone.generated.callback.OnClickListener;

public class OverviewInsuranceCardBindingImpl extends OverviewInsuranceCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The spacer and building icon are located by resource id into slots 6 and 7. Their tags
        // are not cleared and they receive no bound values.
        sViewsWithIds.put(R.id.cardTopSpace, 6);
        sViewsWithIds.put(R.id.buildingIconImageView, 7);
    }

    /**
     * Email label listener, source id 2 in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Phone label listener, source id 1 in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    // views
    @NonNull
    private final com.belremex.cccone.views.workFile.widget.WorkfileCardView mboundView0;
    /**
     * Unnamed text view from slot 5, reachable only inside this class. It receives
     * insurancePresent through setVisibilityGoneWhen, while the named labels receive it through
     * setVisibilityVisibleWhen.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public OverviewInsuranceCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 card root, 1 claim number, 2 adjuster name, 3 phone, 4 email, 5 the
        // unnamed text view, 6 spacer and 7 building icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OverviewInsuranceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One registration slot, for the view model. The argument order differs from the slot
        // order; for example, claimNumberLabel comes from slot 1 and adjusterNameLabel from slot
        // 2.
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.phoneLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new OnClickListener(this, 2);
        mCallback40 = new OnClickListener(this, 1);
        // Bit 0x4 alone passes the 0x5, 0x4 and 0x7 tests, so the first pass applies texts,
        // visibility, listeners and the card title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 or 0x2 bits, which loses no work because 0x4
                // reaches every block.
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
        // Id 38 selects setViewModel and 11 selects setDelegate; any other id returns false and
        // changes nothing. A view model of another class fails the cast with ClassCastException.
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
        // Slot 0 now observes the new view model, or nothing when it is null.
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
            // Bit 0x2 passes only the 0x7 test, so a new delegate refreshes just the card title;
            // clicks read mDelegate when they happen.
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
        // Only field id 0 marks the view model dirty; any other property id returns false and
        // requests no rebind.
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
        // The flags are copied and cleared under the lock, so bits set during this pass trigger a
        // later pass rather than vanish.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHideClaimNumber = false;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelClaimNumber = null;
        boolean viewModelInsurancePresent = false;
        java.lang.String viewModelPhoneNumber = null;
        java.lang.String viewModelName = null;
        com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewInsuranceViewModel viewModel = mViewModel;
        com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardDelegate delegate = mDelegate;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                // With a null view model the four strings stay null and both booleans stay false,
                // and those defaults are applied below.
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
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adjusterNameLabel, viewModelName);
            // The same insurancePresent value is the visible-when argument here and for the email
            // and phone labels, and the gone-when argument for mboundView5.
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setVisibilityVisibleWhen(this.adjusterNameLabel, viewModelInsurancePresent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.claimNumberLabel, viewModelClaimNumber);
            // hideClaimNumber is the gone-when argument for the claim label only and is
            // independent of insurancePresent.
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setVisibilityGoneWhen(this.claimNumberLabel, viewModelHideClaimNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailLabel, viewModelEmail);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setVisibilityVisibleWhen(this.emailLabel, viewModelInsurancePresent);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setVisibilityGoneWhen(this.mboundView5, viewModelInsurancePresent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneLabel, viewModelPhoneNumber);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setVisibilityVisibleWhen(this.phoneLabel, viewModelInsurancePresent);
        }
        // The listeners and the textViewExtraTouchArea dimension handed to hitRectIncrease are
        // applied only when the setup bit is set.
        if ((dirtyFlags & 0x4L) != 0) {

            this.emailLabel.setOnClickListener(mCallback41);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.hitRectIncrease(this.emailLabel, this.emailLabel.getResources().getDimension(R.dimen.textViewExtraTouchArea));
            this.phoneLabel.setOnClickListener(mCallback40);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.hitRectIncrease(this.phoneLabel, this.phoneLabel.getResources().getDimension(R.dimen.textViewExtraTouchArea));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any dirty bit refreshes the title from both inputs, passing them even when null.
            com.belremex.cccone.views.workFile.widget.WorkfileCardViewKt.setWorkfileCardTitleAttributes(this.mboundView0, viewModel, delegate);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewInsuranceViewModel viewModel = mViewModel;
        // delegate
        com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardDelegate delegate = mDelegate;



        // Source 1 is the phone label and 2 the email label. A null delegate or view model makes
        // the click a no-op.
        switch(sourceId) {
            case 1: {
                // delegate.onPhoneClicked(viewModel.getDialablePhoneNumber())
                boolean delegateJavaLangObjectNull = false;
                boolean delegateOnPhoneClickedJavaLangStringViewModelGetDialablePhoneNumber = false;
                java.lang.String viewModelGetDialablePhoneNumber = null;



                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {


                    // null checks
                    delegateOnPhoneClickedJavaLangStringViewModelGetDialablePhoneNumber = (viewModel) != (null);
                    if (delegateOnPhoneClickedJavaLangStringViewModelGetDialablePhoneNumber) {
                        // read viewModel.getDialablePhoneNumber()
                        viewModelGetDialablePhoneNumber = viewModel.getDialablePhoneNumber();

                        // Sends getDialablePhoneNumber, a different getter from the getPhoneNumber
                        // text shown in phoneLabel.
                        delegate.onPhoneClicked(viewModelGetDialablePhoneNumber);
                    }
                }
                break;
            }
            case 2: {
                // delegate.onEmailClicked(viewModel.getEmail())
                boolean delegateJavaLangObjectNull = false;
                boolean delegateOnEmailClickedJavaLangStringViewModelGetEmail = false;
                java.lang.String viewModelGetEmail = null;



                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {


                    // null checks
                    delegateOnEmailClickedJavaLangStringViewModelGetEmail = (viewModel) != (null);
                    if (delegateOnEmailClickedJavaLangStringViewModelGetEmail) {
                        // read viewModel.getEmail()
                        viewModelGetEmail = viewModel.getEmail();

                        // Sends getEmail read at click time, the same getter that fills
                        // emailLabel.
                        delegate.onEmailClicked(viewModelGetEmail);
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
