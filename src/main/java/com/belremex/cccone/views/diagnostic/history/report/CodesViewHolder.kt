package com.belremex.cccone.views.diagnostic.history.report

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds one cell view of the codes tab; CodesAdapter binds it by its concrete type.
 */
class CodesViewHolder(val view: View) : RecyclerView.ViewHolder(view)
