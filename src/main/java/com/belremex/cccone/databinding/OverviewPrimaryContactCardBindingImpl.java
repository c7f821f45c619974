/*
 * Binds a primary-contact view model and a contact-card delegate to a card that shows a display
 * name, email, phone, owner type and two "preferred" labels, plus an icon view found by id. The
 * setters and the view model's change notifications set bits in one shared dirty mask under the
 * instance lock and then request a rebind: 0x1 for the view model, 0x2 for the delegate and 0x4
 * for everything. executeBindings later takes the mask, resets it to zero and updates only the
 * views whose bits are set. Clicks on the phone and email labels reach the delegate through two
 * callback objects, with source ids 1 and 2, and only when both the delegate and the view model
 * are present at click time.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.cccone.R;

public class OverviewPrimaryContactCardBindingImpl extends OverviewPrimaryContactCardBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is located by its resource id, into slot 7. mapBindings finds the other
        // slots by the layout's binding tags, so it is asked for eight slots (0 to 7) in total.
        sViewsWithIds.put(R.id.userIconImageView, 7);
    }
    // views
    @NonNull
    private final com.belremex.cccone.views.workFile.widget.WorkfileCardView mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public OverviewPrimaryContactCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OverviewPrimaryContactCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view model, at local field 0,
        // receives change events. The order of the casts must match the base constructor's view
        // parameters.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            );
        // Clearing each tag after mapping leaves the views free for other tag use; the icon was
        // found by id and has no tag to clear.
        this.displayNameLabel.setTag(null);
        this.emailLabel.setTag(null);
        this.mboundView0 = (com.belremex.cccone.views.workFile.widget.WorkfileCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.ownerTypeLabel.setTag(null);
        this.phoneLabel.setTag(null);
        this.preferredEmailLabel.setTag(null);
        this.preferredPhoneLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        // The source ids 1 and 2 choose the phone and email branches in _internalCallbackOnClick,
        // so they must stay paired with the labels they are attached to in executeBindings.
        mCallback15 = new com.belremex.cccone.generated.callback.OnClickListener(this, 2);
        // Forces a first full pass, so the texts are set (null when no view model is set yet) and
        // the click listeners and hit-rect sizes are applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is enough because every mask tested in
                // executeBindings (0x5, 0x4, 0x7) contains 0x4, so any pending 0x1 or 0x2 work is
                // covered anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 38 routes to the view model and id 11 to the delegate. Any other id returns false so
        // that the caller knows this binding does not own it, and an object of the wrong type
        // fails the cast.
        if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewPrimaryContactViewModel) variable);
        }
        else if (11 == variableId) {
            setDelegate((com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewPrimaryContactViewModel ViewModel) {
        // Moves change observation to the new view model in local slot 0, so its notifications
        // later arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * The delegate is stored but not observed. Example: with only 0x2 set, 0x2 & 0x5 is 0 and 0x2
     * & 0x4 is 0, so the texts and listeners are skipped, while 0x2 & 0x7 is nonzero, so only the
     * card title adapter runs again.
     */
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardDelegate Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is registered, so every other slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewPrimaryContactViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewPrimaryContactViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; a notification for any other property id
        // returns false and changes nothing.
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
        synchronized(this) {
            // The mask is taken and cleared inside the lock, so a change that arrives while the
            // views are being updated sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNumber = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelOwnerTypeLabel = null;
        com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewPrimaryContactViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        boolean viewModelPhonePreferredVisibility = false;
        com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardDelegate delegate = mDelegate;
        boolean viewModelEmailPreferredVisibility = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                // With a null view model the locals keep their defaults, so the text adapters
                // receive null and both visibility adapters receive false.
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.ownerTypeLabel
                    viewModelOwnerTypeLabel = viewModel.getOwnerTypeLabel();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.phonePreferredVisibility
                    viewModelPhonePreferredVisibility = viewModel.getPhonePreferredVisibility();
                    // read viewModel.emailPreferredVisibility
                    viewModelEmailPreferredVisibility = viewModel.getEmailPreferredVisibility();
                }
            }
        }
        // The test is 0x5, so this runs both for a view-model change and for a full invalidate,
        // but not for a delegate-only change.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameLabel, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailLabel, viewModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerTypeLabel, viewModelOwnerTypeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneLabel, viewModelPhoneNumber);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setVisibilityVisibleWhen(this.preferredEmailLabel, viewModelEmailPreferredVisibility);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setVisibilityVisibleWhen(this.preferredPhoneLabel, viewModelPhonePreferredVisibility);
        }
        // Listeners and enlarged touch areas are applied only on a full invalidate, which in
        // practice means once, from the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.emailLabel.setOnClickListener(mCallback15);
            this.phoneLabel.setOnClickListener(mCallback14);
            // The email and phone labels are the only clickable views, so only their hit rects are
            // enlarged, each by the same dimension resource.
            com.belremex.framework.ui.databinding.BindingAdaptersKt.hitRectIncrease(this.emailLabel, this.emailLabel.getResources().getDimension(R.dimen.textViewExtraTouchArea));
            com.belremex.framework.ui.databinding.BindingAdaptersKt.hitRectIncrease(this.phoneLabel, this.phoneLabel.getResources().getDimension(R.dimen.textViewExtraTouchArea));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any dirty bit, because it is the only consumer of the delegate here; it
            // receives the view model and the delegate even when they are null.
            com.belremex.cccone.views.workFile.widget.WorkfileCardViewKt.setWorkfileCardTitleAttributes(this.mboundView0, viewModel, delegate);
        }
    }
    /**
     * Fields are copied into locals once, so the null checks and the calls use the same references
     * even if a setter runs in between. Case 1 sends getDialablePhoneNumber rather than the phone
     * number shown in the label, while case 2 sends the same email that is shown.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // delegate != null
        boolean delegateJavaLangObjectNull = false;
        // viewModelPhoneNumber
        java.lang.String viewModelPhoneNumber = null;
        // viewModel
        com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewPrimaryContactViewModel viewModel = mViewModel;
        // delegate
        com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardDelegate delegate = mDelegate;
        // viewModelEmail
        java.lang.String viewModelEmail = null;



        switch(sourceId) {
            case 1: {
                // delegate != null
                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {



                    // viewModel != null
                    delegateJavaLangObjectNull = (viewModel) != (null);
                    // The view model is checked only after the delegate, so a click with either
                    // one missing does nothing and throws nothing.
                    if (delegateJavaLangObjectNull) {


                        // viewModel.dialablePhoneNumber
                        viewModelPhoneNumber = viewModel.getDialablePhoneNumber();

                        delegate.onPhoneClicked(viewModelPhoneNumber);
                    }
                }
                break;
            }
            case 2: {
                // delegate != null
                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {



                    // viewModel != null
                    delegateJavaLangObjectNull = (viewModel) != (null);
                    if (delegateJavaLangObjectNull) {


                        // viewModel.email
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
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
