/*
 * Maps the 20 views of the contact details layout into the base class fields and keeps them in
 * step with a view model and a ResourceResolver. Setters and change notifications only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the view groups whose mask overlaps them. Text, visibility and bold
 * state depend on the view model alone (mask 0xa), while button backgrounds and text colours need
 * both view model and resolver (mask 0xe). The included toolbar binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.belremex.cccone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewContactDetailsViewModel;
import com.belremex.framework.core.android.tools.ResourceResolver;

public class OverviewContactDetailsViewBindingImpl extends OverviewContactDetailsViewBinding {

  /**
   * Slot 0, the root, includes the toolbar layout, whose binding lands at index 16 of the 20-entry
   * bindings array.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;

  /**
   * Views found by id rather than by binding tag take indices 17 to 19. These are the three
   * layouts that no expression touches, which is why their tags are not cleared in the
   * constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(20);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {16},
        new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.phoneNumberTextInputLayout, 17);
    sViewsWithIds.put(R.id.phoneTypeTextInputLayout, 18);
    sViewsWithIds.put(R.id.emailTextInputLayout, 19);
  }

  public OverviewContactDetailsViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and fills an array of 20 views by index, which the
    // private constructor then hands to the typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private OverviewContactDetailsViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observed objects: slot 0 is the toolbar binding and slot 1 the view
    // model, matching the cases in onFieldChange. Each array index must match the one mapBindings
    // assigned, for example 8 for companyNameEditText and 7 for its layout.
    super(bindingComponent, root, 2
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputEditText) bindings[15]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[19]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[18]
        , (com.google.android.material.textfield.TextInputEditText) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[12]
        , (com.belremex.cccone.databinding.ToolbarBinding) bindings[16]
        );
    // Clears the tags that mapBindings used to locate each view, leaving the view tags free for
    // other use.
    this.companyNameEditText.setTag(null);
    this.companyNameTextInputLayout.setTag(null);
    this.contactDetailsRoot.setTag(null);
    this.deductibleEditText.setTag(null);
    this.deductibleTextInputLayout.setTag(null);
    this.emailEditText.setTag(null);
    this.firstNameEditText.setTag(null);
    this.firstNameTextInputLayout.setTag(null);
    this.isClaimantButton.setTag(null);
    this.isInsuredButton.setTag(null);
    this.lastNameEditText.setTag(null);
    this.lastNameTextInputLayout.setTag(null);
    this.phoneNumberEditText.setTag(null);
    this.phoneTypeEditText.setTag(null);
    this.preferredCommunicationEditText.setTag(null);
    this.preferredCommunicationTextInputLayout.setTag(null);
    // Registers the toolbar binding as a child of this one.
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    // Marks everything dirty so the first pass binds every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. Flag 3 is part of both masks: 0x8 & 0xa and 0x8 & 0xe are
        // both non-zero, so this one bit forces every group in executeBindings to run.
        mDirtyFlags = 0x8L;
    }
    // The toolbar keeps its own flags, so it has to be invalidated separately.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock the setters use; the binding is pending if its own flags are
        // non-zero or if the toolbar still has work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false, so the caller can tell the variable does not belong to this
    // layout. A value of the wrong type fails the cast with a ClassCastException.
    boolean variableSet = true;
    // 33: resolver, 38: viewModel
    if (33 == variableId) {
      setResolver((ResourceResolver) variable);
    }
    else if (38 == variableId) {
      setViewModel((OverviewContactDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setResolver(@Nullable ResourceResolver Resolver) {
    // Flag 0x4 appears only in mask 0xe. With dirtyFlags 0x4, 0x4 & 0xa is 0 and 0x4 & 0xe is 4,
    // so a new resolver re-resolves button colours and drawables without rereading the text
    // fields.
    this.mResolver = Resolver;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  public void setViewModel(@Nullable OverviewContactDetailsViewModel ViewModel) {
    // Moves the observation in slot 1 from the previous view model to this one, so later
    // notifications from it reach onFieldChange.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 0x2 is in both masks, so a new view model refreshes every bound value.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so the toolbar follows the same lifecycle.
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Returning true tells the base class that the change made this binding dirty and a rebind is
    // needed; false means the change is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarBinding((com.belremex.cccone.databinding.ToolbarBinding) object, fieldId);
      case 1 :
        return onChangeViewModel((com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewContactDetailsViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (field id 0) counts. Bit 0x1 is in neither mask, so such a change
   * refreshes none of this layout's views, and the resulting pass only runs the executeBindingsOn
   * call for the toolbar.
   */
  private boolean onChangeToolbarBinding(com.belremex.cccone.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
    // 0: any property changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(OverviewContactDetailsViewModel ViewModel, int fieldId) {
    // Any whole-object notification from the view model sets 0x2 and rereads everything.
    // Notifications for a single property id return false and trigger no rebind here.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a change arriving during this pass sets new
    // bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults remain when the view model is null: text is set to null, every hide flag is
    // false so all fields stay visible, and the colour and drawable resource ids are 0.
    java.lang.String viewModelDeductible = null;
    boolean viewModelHideVehicleOwnerType = false;
    java.lang.String viewModelPreferredComType = null;
    java.lang.String viewModelLastName = null;
    boolean viewModelHideLastName = false;
    java.lang.String viewModelFirstName = null;
    int viewModelClaimantBackground = 0;
    android.graphics.drawable.Drawable resolverGetDrawableViewModelClaimantBackground = null;
    int viewModelClaimantTextColor = 0;
    int resolverGetColorViewModelClaimantTextColor = 0;
    int viewModelInsuredBackground = 0;
    android.graphics.drawable.Drawable resolverGetDrawableViewModelInsuredBackground = null;
    int viewModelInsuredTextColor = 0;
    int resolverGetColorViewModelInsuredTextColor = 0;
    java.lang.String viewModelPhoneNumber = null;
    java.lang.String viewModelPhoneType = null;
    boolean viewModelClaimantBoolean = false;
    boolean viewModelHideCompanyName = false;
    java.lang.String viewModelCompanyName = null;
    boolean viewModelInsured = false;
    java.lang.String viewModelEmail = null;
    boolean viewModelHideDeductible = false;
    boolean viewModelHideFirstName = false;
    boolean viewModelHidePreferredComType = false;
    com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewContactDetailsViewModel viewModel = mViewModel;
    com.belremex.framework.core.android.tools.ResourceResolver resolver = mResolver;

    // 0xa covers the view model and initial-bind bits, so a resolver-only change skips these
    // sixteen reads.
    if ((dirtyFlags & 0xaL) != 0) {



        if (viewModel != null) {
          // read viewModel.deductible
          viewModelDeductible = viewModel.getDeductible();
          // read viewModel.hideVehicleOwnerType
          viewModelHideVehicleOwnerType = viewModel.getHideVehicleOwnerType();
          // read viewModel.preferredComType
          viewModelPreferredComType = viewModel.getPreferredComType();
          // read viewModel.lastName
          viewModelLastName = viewModel.getLastName();
          // read viewModel.hideLastName
          viewModelHideLastName = viewModel.getHideLastName();
          // read viewModel.firstName
          viewModelFirstName = viewModel.getFirstName();
          // read viewModel.phoneNumber
          viewModelPhoneNumber = viewModel.getPhoneNumber();
          // read viewModel.phoneType
          viewModelPhoneType = viewModel.getPhoneType();
          // read viewModel.claimant
          viewModelClaimantBoolean = viewModel.isClaimant();
          // read viewModel.hideCompanyName
          viewModelHideCompanyName = viewModel.getHideCompanyName();
          // read viewModel.companyName
          viewModelCompanyName = viewModel.getCompanyName();
          // read viewModel.email
          viewModelEmail = viewModel.getEmail();
          // read viewModel.insured
          viewModelInsured = viewModel.isInsured();
          // read viewModel.hideDeductible
          viewModelHideDeductible = viewModel.getHideDeductible();
          // read viewModel.hideFirstName
          viewModelHideFirstName = viewModel.getHideFirstName();
          // read viewModel.hidePreferredComType
          viewModelHidePreferredComType = viewModel.getHidePreferredComType();
        }
    }
    // Here the view model supplies resource ids and the resolver turns them into colours and
    // drawables, so a change to either one reruns this block.
    if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.insuredTextColor
          viewModelInsuredTextColor = viewModel.getInsuredTextColor();
          // read viewModel.claimantBackground
          viewModelClaimantBackground = viewModel.getClaimantBackground();
          // read viewModel.claimantTextColor
          viewModelClaimantTextColor = viewModel.getClaimantTextColor();
          // read viewModel.insuredBackground
          viewModelInsuredBackground = viewModel.getInsuredBackground();
        }


        // Without a resolver, the drawables stay null and the colours stay 0, which setTextColor
        // applies as fully transparent, even when a view model is set.
        if (resolver != null) {
          // read resolver.getColor(viewModel.insuredTextColor)
          resolverGetColorViewModelInsuredTextColor = resolver.getColor(viewModelInsuredTextColor);
          // read resolver.getDrawable(viewModel.claimantBackground)
          resolverGetDrawableViewModelClaimantBackground = resolver.getDrawable(viewModelClaimantBackground);
          // read resolver.getColor(viewModel.claimantTextColor)
          resolverGetColorViewModelClaimantTextColor = resolver.getColor(viewModelClaimantTextColor);
          // read resolver.getDrawable(viewModel.insuredBackground)
          resolverGetDrawableViewModelInsuredBackground = resolver.getDrawable(viewModelInsuredBackground);
        }
    }
    // Each hide flag applies to both the edit text and its layout, so a hidden field collapses
    // completely. Email, phone number and phone type have no hide flag and always stay visible
    // here.
    if ((dirtyFlags & 0xaL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameEditText, viewModelCompanyName);
      com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityGoneWhen(this.companyNameEditText, viewModelHideCompanyName);
      com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityGoneWhen(this.companyNameTextInputLayout, viewModelHideCompanyName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deductibleEditText, viewModelDeductible);
      com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityGoneWhen(this.deductibleEditText, viewModelHideDeductible);
      com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityGoneWhen(this.deductibleTextInputLayout, viewModelHideDeductible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelEmail);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEditText, viewModelFirstName);
      com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityGoneWhen(this.firstNameEditText, viewModelHideFirstName);
      com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityGoneWhen(this.firstNameTextInputLayout, viewModelHideFirstName);
      com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityGoneWhen(this.isClaimantButton, viewModelHideVehicleOwnerType);
      // Bold state follows isClaimant and isInsured independently, so both, one or neither button
      // can be bold.
      com.belremex.cccone.app.ui.dataBinding.TextViewsBindingAdaptersKt.boldWhen(this.isClaimantButton, viewModelClaimantBoolean);
      com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityGoneWhen(this.isInsuredButton, viewModelHideVehicleOwnerType);
      com.belremex.cccone.app.ui.dataBinding.TextViewsBindingAdaptersKt.boldWhen(this.isInsuredButton, viewModelInsured);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEditText, viewModelLastName);
      com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityGoneWhen(this.lastNameEditText, viewModelHideLastName);
      com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityGoneWhen(this.lastNameTextInputLayout, viewModelHideLastName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberEditText, viewModelPhoneNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTypeEditText, viewModelPhoneType);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preferredCommunicationEditText, viewModelPreferredComType);
      com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityGoneWhen(this.preferredCommunicationEditText, viewModelHidePreferredComType);
      com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityGoneWhen(this.preferredCommunicationTextInputLayout, viewModelHidePreferredComType);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // Background and text colour are set together for each button from the values resolved
      // above.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.isClaimantButton, resolverGetDrawableViewModelClaimantBackground);
      this.isClaimantButton.setTextColor(resolverGetColorViewModelClaimantTextColor);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.isInsuredButton, resolverGetDrawableViewModelInsuredBackground);
      this.isInsuredButton.setTextColor(resolverGetColorViewModelInsuredTextColor);
    }
    // Runs outside both masks, so the toolbar's own pending bindings execute on every pass of this
    // binding.
    executeBindingsOn(toolbarBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarBinding
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): resolver
      flag 3 (0x8L): null
    flag mapping end*/
}
