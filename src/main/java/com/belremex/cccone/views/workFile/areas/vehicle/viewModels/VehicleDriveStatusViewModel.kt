/*
 * Keeps a vehicle's drive status as a three-state value, seeded from the vehicle's nullable
 * drivable flag, and exposes it to data binding as two booleans. Every assignment to driveStatus,
 * whether direct or through setDrivable and setNotDrivable, notifies both bindable flags and may
 * report the new status to a listener. The listener is held weakly, so the view model does not
 * keep it alive, and changes made before setListener is called are not reported.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.viewModels

import androidx.databinding.Bindable
import com.belremex.cccone.BR
import com.belremex.cccone.R
import com.belremex.cccone.views.workFile.models.ImmutableVehicle
import com.belremex.cccone.views.workFile.viewModels.WorkfileCardTitleViewModel
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.ui.android.base.BindableViewModel
import java.lang.ref.WeakReference
import kotlin.properties.Delegates

data class VehicleDriveStatusViewModel(
    val vehicle: ImmutableVehicle,
    val isEditable: Boolean = true,
    val resolver: ResourceResolver
) : BindableViewModel(), WorkfileCardTitleViewModel {

    // region WorkfileCardTitleViewModel implementation
    override val title: String = resolver.getString(R.string.titleCardVehicleDriveStatus)
    // endregion

    var driveStatus: DriveStatus by Delegates.observable(
        initialValue = when (vehicle.isDrivable) {
            true -> DriveStatus.DRIVABLE
            false -> DriveStatus.NOT_DRIVABLE
            // A null flag maps to UNSET, so both isDrivable and isNotDrivable stay false until a
            // choice is made.
            null -> DriveStatus.UNSET
        }
    ) { _, oldValue, newValue ->
        notifyPropertyChanged(BR.drivable)
        notifyPropertyChanged(BR.notDrivable)

        // Only report real changes to a set status
        listenerRef?.get()?.let {
            // Repeating the same value or setting UNSET skips the listener, so calling setDrivable
            // twice reports only once.
            if (oldValue != newValue && newValue != DriveStatus.UNSET) {
                it.onDriveStatusChanged(driveStatus)
            }
        }
    }

    // region WeakReference<Listener>
    private var listenerRef: WeakReference<DriveStatusListener?>? = null

    fun setListener(listener: DriveStatusListener?) {
        // Passing null stores a reference that yields null, which silences further reports.
        listenerRef = WeakReference(listener)
    }
    // endregion

    @get:Bindable
    val isDrivable: Boolean
        get() = driveStatus == DriveStatus.DRIVABLE

    @get:Bindable
    val isNotDrivable: Boolean
        get() = driveStatus == DriveStatus.NOT_DRIVABLE

    fun setDrivable() {
        driveStatus = DriveStatus.DRIVABLE
    }

    fun setNotDrivable() {
        driveStatus = DriveStatus.NOT_DRIVABLE
    }
}
