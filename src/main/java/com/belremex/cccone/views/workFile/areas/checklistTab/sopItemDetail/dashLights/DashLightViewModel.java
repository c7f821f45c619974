/*
 * Wraps a DashLight for a selectable list cell. It holds the light's display name from toString
 * and a selected flag, which starts from either a bitmask of chosen lights or an explicit boolean.
 * changeSelected fires an isSelected property change, which DashLightItemView listens for in order
 * to restyle.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.dashLights;

import com.belremex.cccone.domainobjects.DashLight;
import com.belremex.framework.core.android.tools.ContractUtils;
import com.belremex.framework.core.common.ui.ViewModel;

public final class DashLightViewModel extends ViewModel<DashLight> {

    private boolean isSelected;

    public String name;

    private DashLightViewModel(DashLight dashLight) {
        super(dashLight);
        name = dashLight.toString();
    }

    /**
     * A light counts as selected when every bit of its id is set in the mask. With id 4 and mask
     * 6, 6 & 4 = 4, so it is selected; with mask 3 the result is 0, so it is not.
     */
    public DashLightViewModel(DashLight dashLight, int selectedDashLights) {
        this(dashLight);
        // determine selected by looking at mask
        isSelected = (selectedDashLights & dashLight.getId()) == dashLight.getId();
    }

    public DashLightViewModel(DashLight dashLight, boolean isSelected) {
        this(dashLight);
        this.isSelected = isSelected;
        name = dashLight.toString();
    }

    public void changeSelected(boolean selected) {
        boolean originalSelected = isSelected;
        isSelected = selected;
        propertyChangeSupport.firePropertyChange("isSelected", originalSelected, isSelected);
    }

    public DashLight getDashLight() { return ContractUtils.requireNotNull(domainObject); }

    public boolean isSelected() { return isSelected; }
}
