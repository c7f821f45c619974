/*
 * Hosts the diagnostic screen: it inflates its own layout, then shows either an empty-state
 * message or a list of scans inside the swipe-to-refresh content frame. Every show call first
 * empties the frame, so only one of the two content views is shown at a time. Clicks on the
 * action-bar image and the filter button go to the delegate. The scans view and its filter group
 * exist only after showDiagnosticReports or setScansView has supplied one.
 */
package com.belremex.cccone.views.diagnostic.history

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.belremex.cccone.R
import com.belremex.cccone.databinding.ActionbarDiagnosticBinding
import com.belremex.cccone.databinding.DiagnosticViewBinding
import com.belremex.cccone.databinding.NoRecentScansViewBinding
import com.belremex.cccone.views.diagnostic.history.scan.DiagnosticScan
import com.belremex.cccone.views.diagnostic.history.scan.DiagnosticScansView
import com.belremex.cccone.views.diagnostic.history.scan.DiagnosticsFilterGroup
import com.belremex.framework.core.android.imaging.BitmapProviderFactory
import com.belremex.framework.ui.widget.CCCFrameLayout

class DiagnosticView : CCCFrameLayout {
  private val binding: DiagnosticViewBinding
  private val actionBarBinding: ActionbarDiagnosticBinding
  val swipeRefreshLayout: SwipeRefreshLayout
  val contentFrame: FrameLayout
  val diagnosticSubtitle: TextView
  private val imageContainer: FrameLayout

  private var scansView: DiagnosticScansView? = null
  private var bitmapProviderFactory: BitmapProviderFactory? = null

  var delegate: Delegate? = null

  /**
   * Inflating with attachToRoot true makes the layout a child of this view. Every val is taken
   * from the binding here, so it must be inflated first.
   */
  constructor(ctx: Context, set: AttributeSet?, defStyle: Int) : super(ctx, set, defStyle) {
    binding = DiagnosticViewBinding.inflate(LayoutInflater.from(ctx), this, true)
    actionBarBinding = binding.diagnosticActionbarView
    swipeRefreshLayout = binding.srlDiagnosticReport
    contentFrame = binding.contentDiagnostic
    diagnosticSubtitle = actionBarBinding.diagnosticSubtitle
    imageContainer = actionBarBinding.imageContainer

    // The delegate is read when the click happens, so it can be assigned after construction.
    imageContainer.setOnClickListener {
      delegate?.onSideMenuButtonClicked()
    }

    // The same colour appears at each step of the refresh spinner's animation.
    swipeRefreshLayout.setColorSchemeResources(
      R.color.primaryBlue,
      R.color.primaryBlue,
      R.color.primaryBlue
    )
  }

  constructor(ctx: Context) : this(ctx, null)
  /**
   * A missing style is passed as 0, so each constructor ends up calling the three-argument one.
   */
  constructor(ctx: Context, set: AttributeSet?) : this(ctx, set, 0)

  fun setBitmapProviderFactory(value: BitmapProviderFactory?) {
    bitmapProviderFactory = value
  }

  fun getBitmapProviderFactory(): BitmapProviderFactory? = bitmapProviderFactory

  fun getScansView(): DiagnosticScansView? = scansView

  fun setScansView(scansView: DiagnosticScansView?) {
    this.scansView = scansView
  }

  /**
   * Returns null until a scans view has been created or set.
   */
  fun getDiagnosticsFilterGroup(): DiagnosticsFilterGroup? = scansView?.filterGroup

  /**
   * Triggers view update workflow based on the isOffline flag.
   */
  fun showNoRecentScans(visible: Boolean = true, isOffline: Boolean? = null) {
    // INVISIBLE keeps the subtitle's space in the layout. The frame is cleared even when visible
    // is false, which leaves it empty.
    diagnosticSubtitle.visibility = View.INVISIBLE
    contentFrame.removeAllViews()

    if (visible) {
      val diagnosticNoRecentScansViewBinding = NoRecentScansViewBinding.inflate(
        LayoutInflater.from(context),
        contentFrame,
        true
      )

      // Only isOffline == true selects the offline text; both null and false show the
      // no_recent_scans string.
      diagnosticNoRecentScansViewBinding.emptyTextView.text =
        if(isOffline == true){
          "No internet connection"
        } else{
          resources.getString(R.string.no_recent_scans)
        }
    }

  }

  /**
   * Each call builds a new scans view in place of the frame's previous content. It is stored so
   * the getters return it, and its filter group reports to vc.
   */
  fun showDiagnosticReports(vc: DiagnosticsFilterGroup.Delegate) {
    diagnosticSubtitle.visibility = View.VISIBLE
    contentFrame.removeAllViews()
    val view = DiagnosticScansView(context)
    contentFrame.addView(view)
    view.filterButton.setOnClickListener {
      delegate?.onLaunchFiltersBottomSheet()
    }
    view.filterGroup.delegate = vc
    scansView = view
  }

  interface Delegate {
    fun onDiagnosticScanSelected(scan: DiagnosticScan)

    fun onSideMenuButtonClicked()

    fun onLaunchFiltersBottomSheet()
  }
}
