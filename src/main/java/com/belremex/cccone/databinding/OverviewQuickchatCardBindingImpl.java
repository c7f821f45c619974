/*
 * Binds a quick-chat view model and delegate to a card whose title text comes from the view model,
 * and routes taps on the card's inner container to the delegate. The setters and the view model's
 * change events set bits in a shared dirty mask under the instance lock (0x1 view model, 0x2
 * delegate, 0x4 everything) and request a rebind; executeBindings takes the mask and clears it,
 * then sets the title for 0x5 and attaches the click listener for 0x4. The one click callback
 * reads the delegate live when it fires, so the delegate has no effect on bound views at all.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.cccone.R;
import com.belremex.cccone.generated.callback.OnClickListener;

public class OverviewQuickchatCardBindingImpl extends OverviewQuickchatCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon and the chat text are found by resource id into slots 3 and 4; the root card,
        // the inner layout and the title come from binding tags, into slots 0 to 2.
        sViewsWithIds.put(R.id.icon_quick_chat, 3);
        sViewsWithIds.put(R.id.chat, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public OverviewQuickchatCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots match the highest index used, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OverviewQuickchatCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These arguments map to the base parameters as chat = slot 4, iconQuickChat = slot 3 and
        // titleQuickChat = slot 2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Of the base views only the title is cleared, because the chat and icon views were found
        // by id rather than by tag.
        this.titleQuickChat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        // The first full pass sets the title (null until a view model arrives) and attaches the
        // container's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of ORing is enough, because both masks tested later (0x5
                // and 0x4) contain it.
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
        // Id 38 selects the view model and id 11 the delegate; other ids return false and leave
        // the binding unchanged.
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

    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewQuickChatViewModel ViewModel) {
        // Observation moves to the new view model in local slot 0, so its later changes come back
        // through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * A delegate-only change sets 0x2, which neither 0x5 nor 0x4 matches, so the rebind updates no
     * views. The new delegate still takes effect, because the click handler reads mDelegate when
     * the tap happens.
     */
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.overview.viewModels.QuickChatDelegate Delegate) {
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
                return onChangeViewModel((com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewQuickChatViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewQuickChatViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; notifications for other property ids are
        // ignored.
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
            // The mask is taken and cleared under the lock, so changes made during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewQuickChatViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        com.belremex.cccone.views.workFile.areas.overview.viewModels.QuickChatDelegate delegate = mDelegate;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null view model leaves the title null, which clears the text.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleQuickChat, viewModelTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener goes on the inner ConstraintLayout (slot 1), not on the card root, and
            // only during a full invalidate.
            this.mboundView1.setOnClickListener(mCallback21);
        }
    }
    /**
     * sourceId is not checked because only one callback, id 1, exists. The view model is not
     * consulted, and a tap with no delegate does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // delegate
        com.belremex.cccone.views.workFile.areas.overview.viewModels.QuickChatDelegate delegate = mDelegate;


        // delegate != null
        boolean delegateJavaLangObjectNull = false;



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
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
