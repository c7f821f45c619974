/*
 * A LinearLayout that inflates its own layout and shows the name of a repair facility on its
 * embedded LocationsButton.
 */
package com.belremex.cccone.views.navigationHub.locations;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.belremex.cccone.databinding.LocationsViewBinding;
import com.belremex.cccone.views.navigationHub.RepairFacilityViewModel;

public final class LocationsView extends LinearLayout {
    private LocationsViewBinding binding;

    /**
     * Exposes the inner button so a controller can set its delegate, text and arrow state.
     */
    public LocationsButton getLocationsBtn() { return this.binding.locationsBtn; }

    public LocationsView(Context context) {
        super(context);
        this.init();
    }

    public LocationsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public LocationsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    private void init() {
        binding = LocationsViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * Reads only the facility's name, and throws if repairFacility is null.
     */
    public void setLocation(RepairFacilityViewModel repairFacility) {
        binding.locationsBtn.setLocationText(repairFacility.name);
    }
}
