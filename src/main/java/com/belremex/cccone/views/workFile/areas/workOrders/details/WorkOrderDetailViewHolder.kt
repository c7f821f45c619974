/*
 * Common base that both the header and line view holders of the details list extend.
 */
package com.belremex.cccone.views.workFile.areas.workOrders.details

import android.view.ViewGroup

import com.belremex.framework.ui.util.ViewHolderBase

abstract class WorkOrderDetailViewHolder<TViewModel>(

        itemView: ViewGroup)
    : ViewHolderBase<TViewModel>(itemView)
