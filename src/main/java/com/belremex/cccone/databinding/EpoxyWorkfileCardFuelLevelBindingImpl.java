/*
 * Implements the fuel level card binding by keeping a bit mask of changed inputs and updating only
 * the affected views on the next rebind. setViewModel and setDelegate store their value, set a bit
 * (0x1 for the view model, 0x2 for the delegate) and request a rebind, while invalidateAll sets
 * 0x4 to force a full update. The view model is also registered as observed field 0, so its change
 * notifications set the view model bit through onFieldChange. executeBindings takes and clears the
 * mask under the lock, then updates the bar and card title for view model changes and the bar
 * listener for delegate changes.
 */
package com.belremex.cccone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.FuelLevelBar;
import com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.FuelLevelBarDataBindingKt;
import com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.OnFuelBarChangeListener;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleFuelLevelViewModel;
import com.belremex.cccone.views.workFile.widget.WorkfileCardView;
import com.belremex.cccone.views.workFile.widget.WorkfileCardViewKt;

public class EpoxyWorkfileCardFuelLevelBindingImpl extends EpoxyWorkfileCardFuelLevelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final WorkfileCardView mboundView0;

  /**
   * Starts with every bit set, so the binding reports pending work even before the constructor's
   * invalidateAll narrows the mask to 0x4.
   */
  private long mDirtyFlags = -1L;

  public EpoxyWorkfileCardFuelLevelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots are mapped from the layout: index 0 is the root card view and index 1 is the fuel
    // bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private EpoxyWorkfileCardFuelLevelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (FuelLevelBar) bindings[1]
        );
    // Clears the tags the layout used to mark these views for mapping.
    this.content.setTag(null);
    this.mboundView0 = (WorkfileCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing any pending bits with the single full-update bit 0x4,
        // which every mask in executeBindings includes.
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
    // Only ids 38 and 11 are accepted; any other id leaves the binding unchanged and returns
    // false, so the caller knows it was not handled.
    if (38 == variableId) {
      setViewModel((VehicleFuelLevelViewModel) variable);
    }
    else if (11 == variableId) {
      setDelegate((OnFuelBarChangeListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VehicleFuelLevelViewModel ViewModel) {
    // Registers the new view model as observed field 0, so its later change notifications reach
    // onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  @Override
  public void setDelegate(@Nullable OnFuelBarChangeListener Delegate) {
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
        return onChangeViewModel((VehicleFuelLevelViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(VehicleFuelLevelViewModel ViewModel, int fieldId) {
    // Only field id 0 marks the view model dirty; a notification for any other id is ignored and
    // returns false.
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
      // Copying and clearing the mask under the lock means bits set by setters during the rebind
      // are kept for the next pass rather than lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FuelLevelBar.FuelLevel viewModelFuelLevel = null;
    boolean viewModelIsEditable = false;
    VehicleFuelLevelViewModel viewModel = mViewModel;
    OnFuelBarChangeListener delegate = mDelegate;

    // The 0x5 mask covers a view model change or a full update. For example, setDelegate alone
    // leaves 0x2, and 0x2 & 0x5 is 0, so the level and the title are not touched.
    if ((dirtyFlags & 0x5L) != 0) {
            // With no view model, the level stays null and editable stays false, so the bar is
            // disabled.
            if (viewModel != null) {
              // read viewModel.fuelLevel
              viewModelFuelLevel = viewModel.getFuelLevel();
              // read viewModel.isEditable
              viewModelIsEditable = viewModel.isEditable();
            }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.content.setEnabled(viewModelIsEditable);
        FuelLevelBarDataBindingKt.setBarFuelLevel(this.content, viewModelFuelLevel);
        WorkfileCardViewKt.setWorkfileCardTitleAttributes(this.mboundView0, viewModel, null);
    }
    // The 0x6 mask covers a delegate change or a full update, so a view model change alone (0x1)
    // leaves the listener as it is.
    if ((dirtyFlags & 0x6L) != 0) {
        FuelLevelBarDataBindingKt.setListener(this.content, delegate);
    }
  }
}
