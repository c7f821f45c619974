/*
 * Keeps the photo viewer views in step with WorkfilePhotoViewerViewModel and sends the five button
 * clicks to the presenter. Every change goes through the bitmask mDirtyFlags: the setters and the
 * observable callbacks set bits, requestRebind schedules executeBindings, and executeBindings
 * takes and clears the mask, then recomputes only the views whose bits are set. The view model's
 * three LiveData booleans and its ObservableField holding the selected photo detail are registered
 * as local fields 0 to 3, so their changes come back through onFieldChange. The click listeners
 * are attached only on a full refresh and dispatch by source id to _internalCallbackOnClick.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfilePhotoDetailViewState;

public class WorkfilePhotoViewerLayoutBindingImpl extends WorkfilePhotoViewerLayoutBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to slots 10 to 19 of the bindings
     * array. Slots 0 to 9 are the views located through their layout tags, which are the ones that
     * carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.photoViewerHeaderGuideline, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.buttonRetakeImage, 14);
        sViewsWithIds.put(R.id.buttonRetakeText, 15);
        sViewsWithIds.put(R.id.buttonShowParamsImage, 16);
        sViewsWithIds.put(R.id.buttonShowParamsText, 17);
        sViewsWithIds.put(R.id.buttonDeleteImage, 18);
        sViewsWithIds.put(R.id.buttonDeleteText, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Unnamed container at slot 4, shown or hidden by isShowCameraParamsVisible. The containers at
     * slots 2 and 6 follow the selected photo's retake and delete permissions.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Each listener wraps this binding with a source id: mCallback22 through mCallback26 carry ids
     * 1 through 5, which are retake, show params, delete, previous and next.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings walks the root tree and fills a 20-slot array, taking views either from their
     * layout tags or from sViewsWithIds.
     */
    public WorkfilePhotoViewerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private WorkfilePhotoViewerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, one slot for each watched observable. The slot casts
        // must match the order of the base constructor's parameters, or a view ends up in the
        // wrong field or the cast fails.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.belremex.framework.ui.widget.RoundImageButton) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.belremex.framework.ui.HorizontalOnlyRecyclerView) bindings[13]
            , (com.belremex.framework.ui.widget.RoundImageButton) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // Clears the layout tags that mapBindings used to find these views, so the tags do not
        // remain on the views afterwards.
        this.bottomToolbar.setTag(null);
        this.buttonDelete.setTag(null);
        this.buttonRetake.setTag(null);
        this.buttonShowParams.setTag(null);
        this.leftPagerButton.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rightPagerButton.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback25 = new com.belremex.cccone.generated.callback.OnClickListener(this, 4);
        mCallback23 = new com.belremex.cccone.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.belremex.cccone.generated.callback.OnClickListener(this, 5);
        mCallback24 = new com.belremex.cccone.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        // Requests the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x40 is included in every section mask in executeBindings (0x6f, 0x61,
                // 0x62, 0x64, 0x60, 0x68, 0x40), so a full refresh re-reads every value and
                // reattaches the listeners. It also replaces the all-ones initial value of
                // mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 selects the presenter and id 38 the view model. Any other id returns false, which
        // tells the caller that this binding has no such variable.
        if (32 == variableId) {
            setPresenter((com.belremex.cccone.views.workFile.photoViewer.presenter.IWorkfilePhotoViewerPresenter) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.photoViewer.viewModel.WorkfilePhotoViewerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.belremex.cccone.views.workFile.photoViewer.presenter.IWorkfilePhotoViewerPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // None of the section masks in executeBindings includes 0x10 alone, so a new presenter
            // refreshes no views. The click handlers read mPresenter at click time instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.photoViewer.viewModel.WorkfilePhotoViewerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every section mask includes 0x20, so a new view model re-reads all four observables
            // and moves the registrations over to the new objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration or updateLiveDataRegistration
        // in executeBindings. Returning true tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowNextButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedPhotoDetail((androidx.databinding.ObservableField<com.belremex.cccone.views.workFile.photoDetail.viewModel.WorkfilePhotoDetailViewModel<com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfilePhotoDetailViewState>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowCameraParamsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowPreviousButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowNextButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowNextButton, int fieldId) {
        // Only fieldId 0 counts as a change of the observable, and it sets bit 0x1. Any other id
        // is ignored and returns false. The three handlers below follow the same rule with bits
        // 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPhotoDetail(androidx.databinding.ObservableField<com.belremex.cccone.views.workFile.photoDetail.viewModel.WorkfilePhotoDetailViewModel<com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfilePhotoDetailViewState>> ViewModelSelectedPhotoDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowCameraParamsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowCameraParamsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPreviousButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPreviousButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowNextButtonViewModelShowNextButtonGetValue = null;
        boolean viewModelSelectedPhotoDetailGetIsRetakePhotoAllowed = false;
        java.lang.Boolean viewModelIsShowCameraParamsVisibleViewModelIsShowCameraParamsVisibleGetValue = null;
        boolean viewModelIsBottomToolbarVisible = false;
        boolean viewModelSelectedPhotoDetailGetIsDeletePhotoAllowed = false;
        java.lang.Boolean viewModelShowPreviousButtonViewModelShowPreviousButtonGetValue = null;
        com.belremex.cccone.views.workFile.photoViewer.presenter.IWorkfilePhotoViewerPresenter presenter = mPresenter;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowNextButton = null;
        androidx.databinding.ObservableField<com.belremex.cccone.views.workFile.photoDetail.viewModel.WorkfilePhotoDetailViewModel<com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfilePhotoDetailViewState>> viewModelSelectedPhotoDetail = null;
        com.belremex.cccone.views.workFile.photoViewer.viewModel.WorkfilePhotoViewerViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowCameraParamsVisible = null;
        com.belremex.cccone.views.workFile.photoDetail.viewModel.WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState> viewModelSelectedPhotoDetailGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowPreviousButton = null;

        // 0x6f covers bits 0 to 3, 5 and 6, which are every case that needs a value read from the
        // view model. A change of the presenter alone (0x10) skips this block.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: when showNextButton emits, onFieldChange sets 0x1. Masking with 0x61
            // matches, while 0x62, 0x64 and 0x68 do not, so only the next-button value is re-read
            // and only rightPagerButton is updated.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showNextButton
                        viewModelShowNextButton = viewModel.getShowNextButton();
                    }
                    // Replaces the LiveData watched at slot 0. Passing null when the view model is
                    // null drops the old registration, so a previous view model's LiveData stops
                    // triggering rebinds.
                    updateLiveDataRegistration(0, viewModelShowNextButton);


                    if (viewModelShowNextButton != null) {
                        // read viewModel.showNextButton.getValue()
                        viewModelShowNextButtonViewModelShowNextButtonGetValue = viewModelShowNextButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedPhotoDetail
                        viewModelSelectedPhotoDetail = viewModel.getSelectedPhotoDetail();
                    }
                    // ObservableField is registered with updateRegistration rather than the
                    // LiveData variant. Its changes come back as local field 1.
                    updateRegistration(1, viewModelSelectedPhotoDetail);


                    if (viewModelSelectedPhotoDetail != null) {
                        // read viewModel.selectedPhotoDetail.get()
                        viewModelSelectedPhotoDetailGet = viewModelSelectedPhotoDetail.get();
                    }


                    // When there is no selected photo detail, both permissions stay false and the
                    // retake and delete containers are hidden.
                    if (viewModelSelectedPhotoDetailGet != null) {
                        // read viewModel.selectedPhotoDetail.get().isRetakePhotoAllowed
                        viewModelSelectedPhotoDetailGetIsRetakePhotoAllowed = viewModelSelectedPhotoDetailGet.isRetakePhotoAllowed();
                        // read viewModel.selectedPhotoDetail.get().isDeletePhotoAllowed
                        viewModelSelectedPhotoDetailGetIsDeletePhotoAllowed = viewModelSelectedPhotoDetailGet.isDeletePhotoAllowed();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowCameraParamsVisible
                        viewModelIsShowCameraParamsVisible = viewModel.isShowCameraParamsVisible();
                    }
                    updateLiveDataRegistration(2, viewModelIsShowCameraParamsVisible);


                    if (viewModelIsShowCameraParamsVisible != null) {
                        // read viewModel.isShowCameraParamsVisible.getValue()
                        viewModelIsShowCameraParamsVisibleViewModelIsShowCameraParamsVisibleGetValue = viewModelIsShowCameraParamsVisible.getValue();
                    }
            }
            // isBottomToolbarVisible is read through a plain getter that is not observed, so it is
            // re-read only when the view model is replaced or everything is invalidated (mask
            // 0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBottomToolbarVisible
                        viewModelIsBottomToolbarVisible = viewModel.isBottomToolbarVisible();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPreviousButton
                        viewModelShowPreviousButton = viewModel.getShowPreviousButton();
                    }
                    updateLiveDataRegistration(3, viewModelShowPreviousButton);


                    if (viewModelShowPreviousButton != null) {
                        // read viewModel.showPreviousButton.getValue()
                        viewModelShowPreviousButtonViewModelShowPreviousButtonGetValue = viewModelShowPreviousButton.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // This adapter receives a primitive boolean, so a null view model gives false. The
            // pager buttons and mboundView4 instead get a Boolean that is null when the view model
            // or the LiveData value is absent.
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibleWhenOrInvisible(this.bottomToolbar, viewModelIsBottomToolbarVisible);
        }
        // Listeners are set only on a full refresh. They read the presenter and view model when
        // clicked, so replacing either one does not require reattaching them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonDelete.setOnClickListener(mCallback24);
            this.buttonRetake.setOnClickListener(mCallback22);
            this.buttonShowParams.setOnClickListener(mCallback23);
            this.leftPagerButton.setOnClickListener(mCallback25);
            this.rightPagerButton.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.leftPagerButton, viewModelShowPreviousButtonViewModelShowPreviousButtonGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibleWhenOrInvisible(this.mboundView2, viewModelSelectedPhotoDetailGetIsRetakePhotoAllowed);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibleWhenOrInvisible(this.mboundView6, viewModelSelectedPhotoDetailGetIsDeletePhotoAllowed);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibleWhenOrInvisible(this.mboundView4, viewModelIsShowCameraParamsVisibleViewModelIsShowCameraParamsVisibleGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.rightPagerButton, viewModelShowNextButtonViewModelShowNextButtonGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each listener when it was created.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.belremex.cccone.views.workFile.photoViewer.presenter.IWorkfilePhotoViewerPresenter presenter = mPresenter;
                com.belremex.cccone.views.workFile.photoViewer.viewModel.WorkfilePhotoViewerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Retake needs both the presenter and the view model. The selected detail's
                // current value, possibly null, is passed on unchecked.
                if (presenterJavaLangObjectNull && viewModelJavaLangObjectNull) {
                    androidx.databinding.ObservableField<com.belremex.cccone.views.workFile.photoDetail.viewModel.WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>> viewModelSelectedPhotoDetail = viewModel.getSelectedPhotoDetail();
                    if (viewModelSelectedPhotoDetail != null) {
                        presenter.onRetakePhotoPressed(viewModelSelectedPhotoDetail.get());
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                com.belremex.cccone.views.workFile.photoViewer.presenter.IWorkfilePhotoViewerPresenter presenter = mPresenter;
                // viewModel
                com.belremex.cccone.views.workFile.photoViewer.viewModel.WorkfilePhotoViewerViewModel viewModel = mViewModel;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Only the presenter is checked here, so the presenter can receive a null view
                    // model.
                    presenter.onPreviousPhotoPressed(viewModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.belremex.cccone.views.workFile.photoViewer.presenter.IWorkfilePhotoViewerPresenter presenter = mPresenter;
                com.belremex.cccone.views.workFile.photoViewer.viewModel.WorkfilePhotoViewerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Show params follows the same checks as retake and passes the selected detail,
                // which may be null.
                if (presenterJavaLangObjectNull && viewModelJavaLangObjectNull) {
                    androidx.databinding.ObservableField<com.belremex.cccone.views.workFile.photoDetail.viewModel.WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>> viewModelSelectedPhotoDetail = viewModel.getSelectedPhotoDetail();
                    if (viewModelSelectedPhotoDetail != null) {
                        presenter.onShowCameraParamsPressed(viewModelSelectedPhotoDetail.get());
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                com.belremex.cccone.views.workFile.photoViewer.presenter.IWorkfilePhotoViewerPresenter presenter = mPresenter;
                // viewModel
                com.belremex.cccone.views.workFile.photoViewer.viewModel.WorkfilePhotoViewerViewModel viewModel = mViewModel;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // As with previous, only the presenter is checked and the view model is passed
                    // even if it is null.
                    presenter.onNextPhotoPressed(viewModel);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.belremex.cccone.views.workFile.photoViewer.presenter.IWorkfilePhotoViewerPresenter presenter = mPresenter;
                com.belremex.cccone.views.workFile.photoViewer.viewModel.WorkfilePhotoViewerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Delete follows the same checks as retake and passes the current selected detail.
                if (presenterJavaLangObjectNull && viewModelJavaLangObjectNull) {
                    androidx.databinding.ObservableField<com.belremex.cccone.views.workFile.photoDetail.viewModel.WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>> viewModelSelectedPhotoDetail = viewModel.getSelectedPhotoDetail();
                    if (viewModelSelectedPhotoDetail != null) {
                        presenter.onDeletePhotoPressed(viewModelSelectedPhotoDetail.get());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showNextButton
        flag 1 (0x2L): viewModel.selectedPhotoDetail
        flag 2 (0x4L): viewModel.isShowCameraParamsVisible
        flag 3 (0x8L): viewModel.showPreviousButton
        flag 4 (0x10L): presenter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
