package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damagePoints

import android.content.Context
import android.graphics.PointF
import android.graphics.RectF
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.belremex.cccone.databinding.DamagePointSelectorViewBinding
import com.belremex.cccone.domainobjects.DamagePoint
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damagePanel.DamagePanelImageUtil
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damageTypeList.DamageTypeColorUtil
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damageTypeList.DamageTypeTitleUtil
import com.belremex.framework.core.android.tools.ScreenUtil
import com.belremex.framework.core.android.tools.ViewUtil
import com.belremex.framework.core.common.api.Tracer

/**
 * This view allows users to create and delete damage points.
 *
 */
class DamagePointSelectorView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0)
  : FrameLayout(ctx, attrs, defStyleAttr), View.OnTouchListener {

  // region Properties

  /**
   * [ViewModel] for this view.
   */
  lateinit var viewModel: DamagePointSelectorViewModel

  /**
   * Inflating with attachToRoot true puts the layout directly inside this FrameLayout.
   */
  private val binding = DamagePointSelectorViewBinding.inflate(
    LayoutInflater.from(context),
    this,
    true)

  private val damageTypeColorUtil = DamageTypeColorUtil(ctx)

  /**
   * [ImageView] showing the vehicle image for the selected [DamagePanel].
   */
  // region Views
  val mainVehicleImage = binding.mainVehicleView
  // endregion

  /**
   * Container for the [mainVehicleImage] and any damage point overlay views
   */
  private val imageContainer = binding.mainVehicleContainer as ViewGroup
  private val damageTypeListView = binding.damageTypeListView

  // endregion

  // region Initialization

  /**
   * Initializes the view with the given view model.
   *
   * @param viewModel the [DamagePointSelectorViewModel] to bind to the view.
   */
  fun initView(viewModel: DamagePointSelectorViewModel) {
    this.viewModel = viewModel
    // The damage type list is bound before the image, so the selected type exists before any touch
    // can add a point.
    damageTypeListView.initView(this.viewModel.damageTypeListModel)

    mainVehicleImage.setImageDrawable(DamagePanelImageUtil.getVehicleImageDrawable(context,
        this.viewModel.selectedDamagePanel.damagePanel,
        this.viewModel.vehicle))

    // Touches are taken only on the vehicle image; taps on point overlays are found again from
    // screen coordinates in onTouch.
    mainVehicleImage.setOnTouchListener(this)
  }

  // endregion

  // region Public Methods

  /**
   * Removes the given damagePointView from the view and any tracked damage points
   *
   * @param damagePointView The damagePointView to remove
   */
  private fun onDamagePointTapped(damagePointView: DamagePointView) {
    removeDamagePoint(damagePointView.damagePoint)
    imageContainer.removeView(damagePointView)
  }

  /**
   * Clears all points from this view
   */
  fun clearDamagePoints() {
    // Views are gathered first and removed afterwards, because removing inside the index loop
    // would shift later children and skip some.
    val viewsToRemove = mutableListOf<View>()

    for (i in 0 until imageContainer.childCount) {
      val childView = imageContainer.getChildAt(i)
      // Every child except the vehicle image counts as a damage point overlay, so the image itself
      // is never removed.
      if (childView !== mainVehicleImage) {
        viewsToRemove.add(childView)
      }
    }
    for (view in viewsToRemove) {
      try {
        imageContainer.removeView(view)
      }
      catch (e: Exception) {
        Tracer.traceError(e, "Failed to clear one or more damage points")
      }
    }
  }

  /**
   * Removes the given [DamagePoint] from the [viewModel].
   *
   * @param damagePoint the [DamagePoint] to remove from the view.
   */
  private fun removeDamagePoint(damagePoint: DamagePoint) {
    // Only the view model list changes here; the overlay view is removed by the caller.
    viewModel.damagePoints.remove(damagePoint)
  }

  /**
   * Renders any damage points that are assigned to the selected [DamagePanel].
   */
  fun renderDamagePoints() {
    // Only points on the selected panel are drawn, and without animation, so restored points
    // appear at once.
    for (damagePoint in viewModel.damagePoints
        .filter { it.damagePanel == viewModel.selectedDamagePanel.damagePanel }) {
      renderDamagePoint(damagePoint, false)
    }
  }

  // endregion

  // region Private Methods

  /**
   * Overlay the given DamagePoint on top of the image.
   *
   * @param damagePoint The DamagePoint to render.
   * @param animate     Whether or not the new point should be animated in.
   */
  private fun renderDamagePoint(damagePoint: DamagePoint, animate: Boolean) {
    // Get the image bounds
    val imagePt = convertDamagePointToImagePoint(damagePoint)
    // The converted point is the centre of the marker; left and top are moved back by half the
    // size below.
    val pt = convertToImageViewPoint(imagePt)

    // Create the new damage view point into an image
    val size = 20
    val ptWidth = ScreenUtil.convertDipToPixel(context, size).toFloat()
    val ptLeft = pt.x - (ptWidth / 2.0f)
    val ptTop = pt.y - (ptWidth / 2.0f)
    // The offset uses half of the 20 dip marker size in pixels, so the marker is centred on the
    // point at any density.
    val dipSize = ScreenUtil.convertDipToPixel(context, size)
    val ptBounds = RectF(ptLeft, ptTop, ptLeft + dipSize, ptTop + dipSize)

    val damagePointView = DamagePointView(context)
    damagePointView.layoutParams = FrameLayout.LayoutParams(ptBounds.width().toInt(), ptBounds.height().toInt())
    damagePointView.x = ptBounds.left
    damagePointView.y = ptBounds.top
    damagePointView.damagePoint = damagePoint
    damagePointView.damagePointColor = damageTypeColorUtil.colorForDamageType(damagePoint.damageType)
    damagePointView.damagePointLabel = DamageTypeTitleUtil.getDamageTypeString(damagePoint.damageType, true)

    // The view is added before animation so it is attached when the animator starts.
    imageContainer.addView(damagePointView)
    if (animate) {
      damagePointView.alpha = 0.0f
      damagePointView.scaleX = 2.0f
      damagePointView.scaleY = 2.0f

      damagePointView.animate()
          .alpha(1.0f)
          .scaleX(1.0f)
          .scaleY(1.0f)
    }
  }

  /**
   * Calculate the actual image point of the given DamagePoint, based on the relative size in the DamagePoint
   * and the actual image size.
   *
   * @param damagePoint The DamagePoint
   * @return The image point at the location of the given DamagePoint
   */
  private fun convertDamagePointToImagePoint(damagePoint: DamagePoint): PointF {
    // Points are stored as fractions of the drawn image. For example, x = 0.5 on a 300 px wide
    // image gives 150 px.
    val imageBounds = getScaledImageBounds(mainVehicleImage)
    return PointF(
        damagePoint.x * imageBounds.width(),
        damagePoint.y * imageBounds.height())
  }

  /**
   * Calculate the image bounds of the scaled image. This is based on the size of the ImageView, and the
   * size of the image that is shown by the ImageView. This is used during our reverse calculations
   * to determine where on the original image density our location pin is.
   *
   * @param imageView The ImageView the image is drawn in.
   * @return A RectF with the actual image that is drawn inside the ImageView.
   */
  private fun getScaledImageBounds(imageView: ImageView): RectF{

    // Get natural size of image and size of view
    val drawable = imageView.drawable
    val imageWidth = drawable.intrinsicWidth
    val imageHeight = drawable.intrinsicHeight

    val viewWidth = imageView.width.toFloat()
    val viewHeight = imageView.height.toFloat()

    val scaleWidth = viewWidth / imageWidth.toFloat()
    val scaleHeight = viewHeight / imageHeight.toFloat()

    // The smaller scale fits the whole image inside the view. For example, a 200x100 image in a
    // 400x400 view uses scale 2 and draws 400x200.
    val scale = minOf(scaleWidth, scaleHeight)

    val actualPictureWidth = imageWidth * scale
    val actualPictureHeight = imageHeight * scale

    // The margins centre the image. In the example above, the top margin is (400 - 200) / 2 = 100
    // and the left margin is 0.
    val marginWidth = ((imageView.width - actualPictureWidth) / 2.0f).toInt()
    val marginHeight = ((imageView.height - actualPictureHeight) / 2.0f).toInt()

    val top = marginHeight.toFloat()
    val left = marginWidth.toFloat()
    return RectF(left, top, left + actualPictureWidth, top + actualPictureHeight)
  }

  /**
   * Calculate the ImageView coordinate of an actual image coordinate. This is used to render an overlay
   * on the image covering a specific location.
   *
   * @param imagePoint The coordinate of the image.
   * @return The ImageView coordinate at the desired image point.
   */
  private fun convertToImageViewPoint(imagePoint: PointF): PointF {
    val bounds = getScaledImageBounds(mainVehicleImage)

    return PointF(bounds.left + imagePoint.x, bounds.top + imagePoint.y)
  }

  /**
   * Converts an ImageView touch point to a point relative to the scaled image.
   * @param point The point that was touched, relative to the ImageView
   * @param bounds Bounds of the scaled image inside the ImageView
   * @return the touched point relative to the image bounds
   */
  private fun convertImageViewPointToImagePoint(point: PointF, bounds: RectF): PointF {
    return PointF(point.x - bounds.left, point.y - bounds.top)
  }

  /**
   * Handle when a user taps on this view
   * @param v The thing that was tapped
   * @param event The details of the tap
   * @return whether or not the tap was consumed
   */
  override fun onTouch(v: View, event: MotionEvent) : Boolean {
    // This check comes first because getScaledImageBounds reads the drawable's intrinsic size.
    if (mainVehicleImage.drawable == null) {
      // No image, don't do anything
      return false
    }

    if (v !== mainVehicleImage) {

      return false
    }

    // Returning true on ACTION_DOWN and ACTION_MOVE keeps the gesture coming to this listener, so
    // ACTION_UP arrives later.
    if (event.action != MotionEvent.ACTION_UP) {
      // We only want to do something when the button is all the way up
      // This is so delete actions don't do the add first then the delete
      return true
    }

    val touchPt = PointF(event.x, event.y)
    val touchScreenPt = PointF(event.rawX, event.rawY)

    // Calculate the touched coordinate relative to the scaled image
    val imageBounds = getScaledImageBounds(mainVehicleImage)
    val coordinate = convertImageViewPointToImagePoint(touchPt, imageBounds)

    // Check for tapping a location pin
    val damagePointView = ViewUtil.findViewFromScreenPoint(imageContainer, touchScreenPt, mainVehicleImage)
    // A hit on an existing marker deletes it instead of adding a new point at the same place.
    if (damagePointView != null && damagePointView !== mainVehicleImage && damagePointView is DamagePointView) {
      onDamagePointTapped(damagePointView)
      // Finish
      return true
    }


    // Taps in the letterbox margins outside the drawn image add nothing.
    if (!imageBounds.contains(touchPt.x, touchPt.y)) {
      // Touch wasn't in the image, vibrate
      val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
      vibrator.vibrate(500)
      return false
    }

    val size = 20

    // Create a damage point at the touched point
    val bounds = RectF(coordinate.x, coordinate.y, size.toFloat(), size.toFloat())
    // The bounds width and height are not used; only left and top, the image-relative touch point,
    // are normalized.
    val point = DamagePoint.getNormalizedPoint(
        PointF(bounds.left, bounds.top), imageBounds)

    val newDamagePoint = DamagePoint(point.x, point.y)
    // A new point takes the current panel and damage type, so it is drawn only while that panel is
    // selected.
    newDamagePoint.damagePanel = viewModel.selectedDamagePanel.damagePanel
    newDamagePoint.damageType = viewModel.selectedDamageType.damageType

    // The model is updated before rendering so the list and the overlays stay in step.
    viewModel.addDamagePoint(newDamagePoint)
    renderDamagePoint(newDamagePoint, true)

    return true
  }

  // endregion
}
