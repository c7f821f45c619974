/*
 * Turns a list of appointment view models into list rows. Each getView call builds a fresh row and
 * never reuses the passed-in view. An AppointmentItemViewModel becomes a bound
 * AppointmentItemView, and any other item becomes the no-appointments view from NoResultsView.
 */
package com.belremex.cccone.views.home.appointments

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.belremex.cccone.views.home.appointments.item.AppointmentItemView
import com.belremex.cccone.views.home.appointments.item.AppointmentItemViewModel
import com.belremex.cccone.views.home.appointments.item.IAppointmentItemViewModel
import com.belremex.cccone.views.home.appointments.item.NoAppointmentViewModel
import com.belremex.cccone.views.home.home_main.common.NoResultsView
import com.belremex.framework.ui.android.ListDataSource

import java.lang.ref.WeakReference

class AppointmentListAdapter(
    ctx: Context,
    items: List<IAppointmentItemViewModel>
) :
    ListDataSource<IAppointmentItemViewModel>(items) {

    /**
     * Held weakly so the adapter does not keep the context alive; each row creation dereferences
     * it again.
     */
    private val contextRef = WeakReference(ctx)

    override fun getView(position: Int, view: View?, viewGroup: ViewGroup): View {
        val vm = requireItem(position) as IAppointmentItemViewModel
        return createAppointmentView(vm)
    }

    private fun createAppointmentView(vm: IAppointmentItemViewModel): View {
        return if (vm is AppointmentItemViewModel) {
            val appointmentView = AppointmentItemView(contextRef.get()!!)
            appointmentView.bindData(vm)
            appointmentView
        } else {
            // Any item that is not an AppointmentItemViewModel is cast to NoAppointmentViewModel
            // here.
            NoResultsView.createNoAppointments(contextRef.get()!!, vm as NoAppointmentViewModel)
        }
    }
}
