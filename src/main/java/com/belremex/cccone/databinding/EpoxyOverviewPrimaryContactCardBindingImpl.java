/*
 * Binds a primary-contact view model and a contact-card delegate to a card layout. The setters
 * store each value, set a dirty bit and request a rebind. executeBindings later copies the view
 * model's texts and visibility flags onto the labels and passes both objects to the card title
 * helper. Three bits in mDirtyFlags decide which groups of views are rewritten; bit 0x4 stands for
 * a full refresh that also installs the one-time click listeners and enlarged touch areas. Taps on
 * the phone and email labels arrive in _internalCallbackOnClick, which reads the current view
 * model and forwards a value to the delegate.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.cccone.R;

/**
 * Implements the click listener interface so the two OnClickListener callbacks created in the
 * constructor can route taps back to this object by id.
 */
public class EpoxyOverviewPrimaryContactCardBindingImpl extends EpoxyOverviewPrimaryContactCardBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the user icon is located by its resource id; it lands in slot 7 of the bindings
        // array, which the constructor passes to the superclass as the ImageView.
        sViewsWithIds.put(R.id.userIconImageView, 7);
    }
    // views
    @NonNull
    private final com.belremex.cccone.views.workFile.widget.WorkfileCardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public EpoxyOverviewPrimaryContactCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an 8-slot array, indices 0 to 7, which the
        // private constructor casts into the individual views, so the slot count and the index
        // order must match those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EpoxyOverviewPrimaryContactCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, 
            Object[] bindings) {
        // The 1 is the count of observable slots this binding watches, matching the single
        // registration slot 0 used for the view model; bindings slots 1 to 6 are the text labels
        // and slot 0 is the root card.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            );
        this.displayNameLabel.setTag(null);
        this.emailLabel.setTag(null);
        this.mboundView0 = (com.belremex.cccone.views.workFile.widget.WorkfileCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.ownerTypeLabel.setTag(null);
        this.phoneLabel.setTag(null);
        this.preferredEmailLabel.setTag(null);
        this.preferredPhoneLabel.setTag(null);
        // Records this binding on the root view so later lookups on that view find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        // Callback id 1 is wired to the phone label and id 2 to the email label in
        // executeBindings; _internalCallbackOnClick switches on these same ids, so renumbering one
        // side breaks the taps.
        mCallback3 = new com.belremex.cccone.generated.callback.OnClickListener(this, 2);
        // Forces the first binding pass to run the full-refresh branch that installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x4 instead of OR-ing is enough, because 0x4 falls
                // inside the 0x5, 0x7 and 0x4 masks, so every view group is rewritten on the next
                // pass; this also overwrites the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as pending work until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable ids 38 and 11 are the same ids the setters pass to notifyPropertyChanged;
            // any other id returns false and leaves the binding unchanged, and a value of the
            // wrong type fails the cast.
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

    @Override
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewPrimaryContactViewModel ViewModel) {
        // Registering in slot 0 replaces whatever was observed there, so later change
        // notifications from this view model reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view-model-driven texts and visibilities for rewriting; the OR
            // keeps bits already set by the other setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardDelegate Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x2 alone rewrites no label, since only the 0x7 mask includes it; a delegate
            // change therefore only re-runs the card title helper, and the click handlers read the
            // delegate at tap time anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed; notifications for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewPrimaryContactViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewPrimaryContactViewModel ViewModel, int fieldId) {
        // Only a notification carrying property id 0 marks the view model dirty and returns true
        // to request a rebind; a notification for a specific property id returns false and leaves
        // the card as it was.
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
        // The flags are read and cleared under the lock, so a setter running at the same time
        // either lands before the snapshot or leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmail = null;
        boolean viewModelEmailPreferredVisibility = false;
        boolean viewModelPhonePreferredVisibility = false;
        java.lang.String viewModelOwnerTypeLabel = null;
        java.lang.String viewModelPhoneNumber = null;
        java.lang.String viewModelName = null;
        boolean viewModelPhoneNumberExists = false;
        // Fields are copied to locals once, so every binding below in this pass sees the same view
        // model and delegate.
        com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewPrimaryContactViewModel viewModel = mViewModel;
        com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardDelegate delegate = mDelegate;

        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model the getters are skipped and the defaults stay: null texts,
            // and false for all three visibility flags passed to the adapters.
            if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.emailPreferredVisibility
                    viewModelEmailPreferredVisibility = viewModel.getEmailPreferredVisibility();
                    // read viewModel.phonePreferredVisibility
                    viewModelPhonePreferredVisibility = viewModel.getPhonePreferredVisibility();
                    // read viewModel.ownerTypeLabel
                    viewModelOwnerTypeLabel = viewModel.getOwnerTypeLabel();
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.phoneNumberExists
                    viewModelPhoneNumberExists = viewModel.getPhoneNumberExists();
                }
            }
        }
        // Example: setViewModel alone leaves flags 0x1, and 0x1 & 0x5 is non-zero, so all labels
        // are rewritten; setDelegate alone leaves 0x2, and 0x2 & 0x5 is zero, so they are not.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameLabel, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailLabel, viewModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerTypeLabel, viewModelOwnerTypeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneLabel, viewModelPhoneNumber);
            // The phone label's text and its visibility come from two separate getters, so the
            // label's visibility follows phoneNumberExists rather than whether the text is null.
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.phoneLabel, viewModelPhoneNumberExists);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.preferredEmailLabel, viewModelEmailPreferredVisibility);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.preferredPhoneLabel, viewModelPhonePreferredVisibility);
        }
        // Only the full-refresh bit reaches this block, so listeners and touch-area enlargement
        // are applied on the first pass and after invalidateAll, not on every view model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.emailLabel.setOnClickListener(mCallback3);
            // The extra touch area comes from a dimension resource, which getDimension returns in
            // pixels as a float.
            com.belremex.framework.ui.databinding.JavaBindingAdapters.hitRectIncrease(this.emailLabel, this.emailLabel.getResources().getDimension(R.dimen.textViewExtraTouchArea));
            this.phoneLabel.setOnClickListener(mCallback2);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.hitRectIncrease(this.phoneLabel, this.phoneLabel.getResources().getDimension(R.dimen.textViewExtraTouchArea));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit and receives the current view model and delegate, either of
            // which may be null.
            com.belremex.cccone.views.workFile.widget.WorkfileCardViewKt.setWorkfileCardTitleAttributes(this.mboundView0, viewModel, delegate);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener that fired: 1 for the phone label, 2 for
        // the email label.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewPrimaryContactViewModel viewModel = mViewModel;
                // delegate
                com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardDelegate delegate = mDelegate;
                // delegate != null
                boolean delegateJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getDialablePhoneNumber()
                java.lang.String viewModelDialablePhoneNumber = null;


                // Nothing happens unless both delegate and view model are set; the value sent is
                // read at tap time through getDialablePhoneNumber, not taken from the displayed
                // phoneNumber text.
                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.getDialablePhoneNumber()
                            viewModelDialablePhoneNumber = viewModel.getDialablePhoneNumber();

                            delegate.onPhoneClicked(viewModelDialablePhoneNumber);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewPrimaryContactViewModel viewModel = mViewModel;
                // delegate
                com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardDelegate delegate = mDelegate;
                // delegate != null
                boolean delegateJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getEmail()
                java.lang.String viewModelEmail = null;


                // The email is re-read from the view model at tap time, so the delegate gets the
                // current value even before a pending rebind has refreshed the label.
                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.getEmail()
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
