/*
 * Binds a contact-card view model and a delegate to the card views. The setters record which input
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later copies name, phone
 * and email text into the labels, wires the email and phone click listeners once, and passes both
 * inputs to the card title adapter. Bit 0x1 marks the view model, 0x2 the delegate and 0x4 the
 * one-time setup, and each block in executeBindings runs only for the bits it tests. Clicks come
 * back through _internalCallbackOnClick, which forwards to the delegate using values read from the
 * view model at click time.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.cccone.R;
import com.belremex.cccone.generated.callback.OnClickListener;

public class OverviewContactCardBindingImpl extends OverviewContactCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The user icon is located by its resource id and placed in slot 4 of the bindings array
        // that the constructor unpacks.
        sViewsWithIds.put(R.id.userIconImageView, 4);
    }

    /**
     * Email label listener; its source id 2 selects the email branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Phone label listener; its source id 1 selects the phone branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // views
    @NonNull
    private final com.belremex.cccone.views.workFile.widget.WorkfileCardView mboundView0;

    public OverviewContactCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a five-slot array: 0 is the card root, 1 the name label,
        // 2 the phone label, 3 the email label and 4 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OverviewContactCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one observable registration slot, which holds the view model. The casts
        // reorder the slots, so emailLabel comes from slot 3 and phoneLabel from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags the bound views carried for lookup; the icon, found by id, is left as it
        // is.
        this.displayNameLabel.setTag(null);
        this.emailLabel.setTag(null);
        this.mboundView0 = (com.belremex.cccone.views.workFile.widget.WorkfileCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 1);
        // Leaves only bit 0x4 set. Because the 0x5 and 0x7 masks both include 0x4, the first pass
        // still sets the texts and card title as well as installing the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are dropped. This loses
                // no work, because 0x4 alone passes every test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, since the field starts as all ones, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id: 38 goes to setViewModel and 11 to setDelegate. Any other id
        // leaves both untouched and returns false, so the caller can tell it was not accepted.
        boolean variableSet = true;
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
        // Moves observation in slot 0 to the new view model, or to nothing when it is null, so the
        // view model's later notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, dirty 0x1 passes the 0x5 and 0x7 tests but fails the 0x4 test, so the
            // texts and title are reread while the listeners are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardDelegate Delegate) {
        // The delegate is stored without observation. Its bit 0x2 passes only the 0x7 test, so a
        // new delegate refreshes just the card title; the click handlers read mDelegate when a
        // click happens.
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration and holds the view model given to setViewModel;
                // any other slot returns false.
                return onChangeViewModel((com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardViewModel ViewModel, int fieldId) {
        // Only a notification with field id 0 dirties the view model. A change reported under any
        // other property id returns false and triggers no rebind.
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
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelPhoneNumber = null;
        java.lang.String viewModelName = null;
        com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardViewModel viewModel = mViewModel;
        // The locals keep both inputs fixed for the rest of the pass, even if a setter replaces
        // the fields meanwhile.
        com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardDelegate delegate = mDelegate;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                // With a null view model the three strings stay null and are passed as null to the
                // labels.
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameLabel, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailLabel, viewModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneLabel, viewModelPhoneNumber);
        }
        // Only the setup bit 0x4 installs the listeners and hands the textViewExtraTouchArea
        // dimension to hitRectIncrease; view model and delegate changes skip this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.emailLabel.setOnClickListener(mCallback17);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.hitRectIncrease(this.emailLabel, this.emailLabel.getResources().getDimension(R.dimen.textViewExtraTouchArea));
            this.phoneLabel.setOnClickListener(mCallback16);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.hitRectIncrease(this.phoneLabel, this.phoneLabel.getResources().getDimension(R.dimen.textViewExtraTouchArea));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits refreshes the card title, which takes both the view model and
            // the delegate, even when either is null.
            com.belremex.cccone.views.workFile.widget.WorkfileCardViewKt.setWorkfileCardTitleAttributes(this.mboundView0, viewModel, delegate);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardViewModel viewModel = mViewModel;
        // delegate
        com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardDelegate delegate = mDelegate;



        // Source id 1 comes from the phone label and 2 from the email label. Either click does
        // nothing when the delegate or the view model is null.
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

                        // Sends getDialablePhoneNumber, read at click time. This is a different
                        // getter from the getPhoneNumber text shown in phoneLabel.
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

                        // Sends getEmail read afresh at click time, the same getter whose value
                        // executeBindings shows in emailLabel.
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
