package com.belremex.cccone.views.diagnostic.history.scan

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belremex.cccone.views.diagnostic.history.DiagnosticView
import com.belremex.framework.core.android.imaging.BitmapProviderFactory

/**
 * Adapter for Diagnostic ScansReport list in RecyclerView
 */
internal class DiagnosticScansAdapter(
    items: List<DiagnosticScan>,
    private val bitmapProviderFactory: BitmapProviderFactory,
    private val delegate: DiagnosticView.Delegate
) : RecyclerView.Adapter<DiagnosticScanViewHolder>() {
    private val itemsList = arrayListOf<IDiagnosticScanModel>()
    /**
     * Header and footer rows, subtracted to count real scans.
     */
    private val nonItemsInItemsList = 2

    /**
     * Order is header, then one row per scan, then footer; isLastTwo and showItemsWarning depend
     * on exactly one header and one footer. An empty list gives just header and footer, with count
     * 0.
     */
    init {
        itemsList.add(HeaderDiagnosticScanModel(DiagnosticScanViewType.Header, null, items.size))
        items.forEach { item -> itemsList.add(DiagnosticScanModel(DiagnosticScanViewType.DiagnosticScanItem, item)) }
        itemsList.add(DiagnosticScanModel(DiagnosticScanViewType.Footer, null))
    }

    /**
     * Determines if the items with warning label should be shown.
     * In particular, the warning is shown when item count is >=100
     */
    private val showItemsWarning: Boolean
        get() = (itemsList.size - nonItemsInItemsList) >= 100

    /**
     * Creates the view holder for specific view type
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiagnosticScanViewHolder {
        return DiagnosticScanHolderFactory.createInstanceForViewType(parent, viewType)
    }

    /**
     * Returns the number of items in list
     */
    override fun getItemCount() = itemsList.count()

    /**
     * Binds data to view holders based on position
     */
    override fun onBindViewHolder(holder: DiagnosticScanViewHolder, position: Int) {
        // Position size-2 is the last scan item, just above the footer. With no scans it is the
        // header, where the flag is ignored.
        val isLastTwo = (position == (itemsList.size - 2))
        val scan = itemsList[position]
        holder.bind(
            scan = scan,
            bitmapProviderFactory = bitmapProviderFactory,
            delegate = delegate,
            showItemsWarning = showItemsWarning,
            isLastTwo = isLastTwo
        )
    }

    /**
     * Returns view type based on position
     */
    override fun getItemViewType(position: Int) = itemsList[position].viewType
}
