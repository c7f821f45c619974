/*
 * Bridges the fuel-level bar's change callback to a shared Listener, passing the new FuelLevel
 * together with the source id fixed at construction.
 */
package com.belremex.cccone.generated.callback;

public final class OnFuelBarChangeListener implements com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.OnFuelBarChangeListener {
    final Listener mListener;
    final int mSourceId;

    public interface Listener {
        void _internalCallbackOnFuelLevelChanged(int sourceId, com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.FuelLevelBar.FuelLevel level);
    }
    public OnFuelBarChangeListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onFuelLevelChanged(com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.FuelLevelBar.FuelLevel level) {
        // Both fields are final, so every call from this instance carries the same source id and
        // the same Listener.
        this.mListener._internalCallbackOnFuelLevelChanged(this.mSourceId, level);
    }
}
