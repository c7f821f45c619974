/*
 * Shows a camera help panel whose picture and hint come from words in a title, and passes taps on
 * its button to a delegate. The layout is inflated into this FrameLayout during construction, so
 * the title constructor can fill its views right after calling the primary one.
 */
package com.belremex.cccone.app.camera

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.belremex.cccone.R
import com.belremex.cccone.databinding.CameraDamageHelpBinding

class BottomSheetCameraHelpView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) :
    FrameLayout(ctx, attrs, defStyleAttr) {
  interface Delegate {
    fun onGotItButtonClicked()
  }

  private val binding = CameraDamageHelpBinding.inflate(
    LayoutInflater.from(ctx),
    this,
    true
    )
  private val titleLabel: TextView = binding.introDamageTitle
  private val photo: ImageView = binding.introPhoto
  private val locationDescription: TextView = binding.introDamageLocation
  private val gotItButton: Button = binding.btnGotIt

  var delegate: Delegate? = null

  constructor(ctx: Context, title: String) : this(ctx) {
    titleLabel.text = title
    // Matched case-insensitively in the order left, right, center, so "Upper Left Center" picks
    // the left images; a title with none of these keeps the layout's defaults.
    if (titleLabel.text.contains("left", true)) {
      photo.setImageResource(R.drawable.intro_damage_left)
      locationDescription.setText(R.string.take_photo_from_left)
    } else if (titleLabel.text.contains("right", true)) {
      photo.setImageResource(R.drawable.intro_damage_right)
      locationDescription.setText(R.string.take_photo_from_right)
    } else if (titleLabel.text.contains("center", true)) {
      photo.setImageResource(R.drawable.intro_damage_center)
      locationDescription.setText(R.string.take_photo_from_center)
    }
    // Only this constructor wires the button; delegate is read at tap time, so it may be set after
    // construction.
    gotItButton.setOnClickListener { delegate?.onGotItButtonClicked() }
  }
}
