/*
 * DiffUtil treats a new instance as a removed item plus an inserted item, never as a changed one.
 */
package com.belremex.cccone.app.ui

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback for lists of view models: an item is the same only when it is the same instance,
 * and its contents are the same when the instances are equal.
 */
class ViewModelDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem === newItem
    }

    /**
     * DiffUtil asks this only for pairs that passed areItemsTheSame, so here both arguments are
     * the same instance.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }
}
