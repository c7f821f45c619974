package com.belremex.cccone.views.diagnostic.history.report

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds one cell view of the modules tab; ModulesAdapter binds it by its concrete type.
 */
class ModulesViewHolder(val view: View) : RecyclerView.ViewHolder(view)
