/*
 * Binds a quick-chat view model and delegate to a card whose title shows the view model's title
 * and whose chat container forwards taps to the delegate. Setters record dirty bits and request a
 * rebind. executeBindings rewrites the title for view model or full-refresh changes and attaches
 * the single click listener only on a full refresh. The delegate is never written into a view: it
 * is read from the field each time the container is tapped.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.cccone.R;

public class EpoxyOverviewQuickchatCardBindingImpl extends EpoxyOverviewQuickchatCardBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon and the chat text view are found by resource id into slots 3 and 4; slots 0 to
        // 2 hold the card, the container and the title.
        sViewsWithIds.put(R.id.icon_quick_chat, 3);
        sViewsWithIds.put(R.id.chat, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout chatContainer;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public EpoxyOverviewQuickchatCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EpoxyOverviewQuickchatCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, 
            Object[] bindings) {
        // Arguments follow the base constructor's order chat, icon, title, which is why the
        // indices run 4, 3, 2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.chatContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.chatContainer.setTag(null);
        this.titleQuickChat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x4 masks, so the next pass rewrites the title
                // and installs the listener.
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
            if (38 == variableId) {
                setViewModel((com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewQuickChatViewModel) variable);
            }
            else if (11 == variableId) {
                setDelegate((com.belremex.cccone.views.workFile.areas.overview.viewModels.QuickChatDelegate) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewQuickChatViewModel ViewModel) {
        // Slot 0 registration routes this view model's change notifications to onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.overview.viewModels.QuickChatDelegate Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x2 is in neither mask used by executeBindings, so setting only the delegate
            // schedules a pass that changes no view; the new delegate still takes effect on the
            // next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewQuickChatViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewQuickChatViewModel ViewModel, int fieldId) {
        // Only property id 0 marks the title for refresh; notifications for other property ids
        // return false.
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
        // Snapshot and clear under the lock so bits set during this pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewQuickChatViewModel viewModel = mViewModel;
        com.belremex.cccone.views.workFile.areas.overview.viewModels.QuickChatDelegate delegate = mDelegate;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null view model the title is set to null.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.chatContainer.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleQuickChat, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // delegate
        com.belremex.cccone.views.workFile.areas.overview.viewModels.QuickChatDelegate delegate = mDelegate;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;

        // Taps are dropped while no delegate is set; the view model is not consulted.
        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {
            delegate.onQuickChatClicked();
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
