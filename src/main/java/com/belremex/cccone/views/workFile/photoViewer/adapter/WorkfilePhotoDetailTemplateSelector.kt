/*
 * Turns a view-type code from ViewModelTypes into an inflated item view. Plain and label photos
 * share one layout, while odometer, fuel and license plate items each get their own.
 */
package com.belremex.cccone.views.workFile.photoViewer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.ViewTemplateSelector

class WorkfilePhotoDetailTemplateSelector(private val context: Context): ViewTemplateSelector {

    private val layoutInflator = LayoutInflater.from(context)

    override fun getViewForViewType(viewModelType: Int, parent: ViewGroup?): View {
        // Any code not listed, such as -1, yields an empty View built from the stored context
        // instead of throwing.
        return when (viewModelType) {
            // Views are inflated with attachToRoot false, so the parent only supplies layout
            // params and the caller decides when the view is attached.
            ViewModelTypes.WorkfilePhotoDetailViewModel,
            ViewModelTypes.WorkfileLabelPhotoDetailViewModel -> layoutInflator.inflate(R.layout.workfile_photo_detail_layout, parent, false)
            ViewModelTypes.WorkfileOdometerDetailViewModel -> layoutInflator.inflate(R.layout.workfile_photo_detail_odometer_layout, parent, false)
            ViewModelTypes.WorkfileFuelDetailViewModel -> layoutInflator.inflate(R.layout.workfile_photo_detail_fuel_layout, parent, false)
            ViewModelTypes.WorkfileLicensePlatePhotoDetailViewModel -> layoutInflator.inflate(R.layout.workfile_photo_detail_license_layout, parent, false)
            else -> View(context)
        }
    }
}
