/*
 * Shows one diagnostic scan as a list row with a photo, text fields, an estimator initials badge
 * and a divider. bind fills every part from a DiagnosticScan and may run again on the same view
 * for another scan, so each step sets or resets its view state. The photo loads in a background
 * coroutine while the text is set at once, and a tap on the content area goes to the delegate.
 */
package com.belremex.cccone.views.diagnostic.history.scan

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.belremex.cccone.R
import com.belremex.cccone.databinding.DiagnosticReportItemViewBinding
import com.belremex.cccone.views.diagnostic.history.DiagnosticView
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.imaging.BitmapProviderFactory
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.widget.CCCFrameLayout

import kotlinx.coroutines.launch

/** A view representing an item in a [DiagnosticScan] list. */
class DiagnosticScanItemView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CCCFrameLayout(ctx, attrs, defStyle) {
    /**
     * The layout is inflated into this view, and the fields below are shortcuts to its children.
     */
    private val binding = DiagnosticReportItemViewBinding.inflate(LayoutInflater.from(ctx), this, true)
    private val image = binding.cloudImageView
    private val vehicleOwner = binding.vehicleOwnerTextView
    private val reportIdentifier = binding.reportIdentifierTextView
    private val vehicleDescription = binding.vehicleDescriptionTextView
    private val scanInfo = binding.scanInfoTextView
    private val estimatorInitials = binding.estimatorInitialsTextView
    private val divider = binding.itemDivider
    val content = binding.diagnosticReportItemContent

    /** Binds the view model to the view.
     *
     * @param scan The scan view model.
     * @param shouldHideDivider Set to true to hide the divider.
     * @param delegate Callback delegate.
     */
    fun bind(
        scan: DiagnosticScan,
        shouldHideDivider: Boolean,
        bitmapProviderFactory: BitmapProviderFactory,
        delegate: DiagnosticView.Delegate
    ) {
        // The reset happens before the null check, so a scan without primaryPhotoGuid does not
        // keep the previous scan's image provider.
        image.resetImage()
        scan.primaryPhotoGuid?.let {
            image.setImageProvider(bitmapProviderFactory.create(it, true))
            // bind returns without waiting for the download, and a failure is traced instead of
            // thrown.
            CoroutineApplicationScope.defaultThreadScope.launch {
                try {
                    image.beginDownloadAsync()
                } catch (ex: Exception) {
                    Tracer.traceError(ex, "Failed to get primary photo guid for Diagnostics Scan")
                }
            }
        }
        vehicleDescription.text = scan.vehicleDescription
        vehicleOwner.text = scan.ownerName
        reportIdentifier.text = scan.repairOrderNumber
        scanInfo.text = scan.scanTypeDate
        with(content) {
            setOnClickListener { delegate.onDiagnosticScanSelected(scan) }
        }
        val params = reportIdentifier.layoutParams as? ConstraintLayout.LayoutParams
        params?.let {
            // A null number counts as length 0. "RO12345" (7 characters) gets WRAP_CONTENT, while
            // "RO123456" (8) gets 0, which ConstraintLayout treats as match-constraint, so the
            // text fills its constrained width. If the params are not ConstraintLayout params,
            // nothing changes.
            it.width = when {
                (scan.repairOrderNumber?.length ?: 0) < 8 -> ConstraintLayout.LayoutParams.WRAP_CONTENT
                else -> 0
            }
        }

        // Spaces are stripped, so "J D" shows as "JD". When the initials are null the badge is
        // cleared and hidden, so a recycled view does not keep the previous scan's text or
        // visibility.
        estimatorInitials.text = null
        estimatorInitials.visibility = View.GONE
        scan.estimatorInitials?.let { estimatorCode ->
            estimatorInitials.text = estimatorCode.replace(" ", "")
            // The color is chosen by isEstimator: primaryBlue when true, secondaryGrey otherwise.
            estimatorInitials.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (scan.isEstimator) R.color.primaryBlue else R.color.secondaryGrey
                )
            )
            estimatorInitials.visibility = View.VISIBLE
        }

        // INVISIBLE keeps the divider's space, so the row height does not change.
        divider.visibility = if (shouldHideDivider) View.INVISIBLE else View.VISIBLE
    }
}
