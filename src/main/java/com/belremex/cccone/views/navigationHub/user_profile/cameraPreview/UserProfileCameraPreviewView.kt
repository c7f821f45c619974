/*
 * Custom ConstraintLayout that inflates the camera preview layout into itself and binds the
 * preview image, the agreement checkbox and text, and the OK and Cancel buttons through
 * ButterKnife. Every constructor calls init, so the bound fields are ready once construction
 * returns. A controller then sets the delegate, fills the agreement text and calls
 * setupPreviewImage. That call starts the image download in a coroutine and hands any exception to
 * the delegate.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.belremex.cccone.R
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.ui.CloudImageView
import kotlinx.coroutines.launch

class UserProfileCameraPreviewView : ConstraintLayout {

    interface Delegate {
        fun onImageLoadError(throwable: Throwable)
    }

    /**
     * The non-null assertion makes a null context throw before init runs.
     */
    constructor(context: Context?) : super(context!!) {
        init(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    var delegate: Delegate? = null

    @BindView(R.id.cameraPreview)
    lateinit var cameraPreview: CloudImageView

    @BindView(R.id.agreementCheckBox)
    lateinit var checkBox: CheckBox

    @BindView(R.id.button_ok)
    lateinit var buttonOk: Button

    @BindView(R.id.button_cancel)
    lateinit var buttonCancel: Button

    @BindView(R.id.agreementText)
    lateinit var agreementText: TextView

    fun init(context: Context?) {
        // Inflating with this view as root attaches the children directly to it. ButterKnife.bind
        // must come after inflation, or the lateinit fields stay unset.
        LayoutInflater.from(getContext()).inflate(R.layout.user_profile_camera_preview_view, this)
        ButterKnife.bind(this)
    }

    fun setAgreementText(spannableString: SpannableString) {
        agreementText.text = spannableString
        // Without LinkMovementMethod, ClickableSpans in the text do not respond to taps.
        agreementText.movementMethod = LinkMovementMethod.getInstance()
    }

    fun clearAgreementText() {
        agreementText.text = ""
    }

    fun setupPreviewImage() {
        // Failures are reported to the delegate from inside this coroutine, on whatever thread
        // that scope uses, and not through a return value.
        CoroutineApplicationScope.defaultThreadScope.launch {
            try {
                cameraPreview.beginDownloadAsync()
            } catch (e: Exception) {
                delegate?.onImageLoadError(e)
            }
        }
    }
}
