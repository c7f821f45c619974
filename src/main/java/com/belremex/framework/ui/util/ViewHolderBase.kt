/*
 * RecyclerView view holder base whose subclasses fill the item view from a typed view model.
 */
package com.belremex.framework.ui.util

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class ViewHolderBase<TViewModel>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bindViewModel(viewModel: TViewModel)
}
