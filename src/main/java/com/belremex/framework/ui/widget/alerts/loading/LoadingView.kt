/*
 * Hosts the loading alert's layout, a title and a loading cloud, and implements the loading-view
 * interface by setting that title and tinting the cloud.
 */
package com.belremex.framework.ui.widget.alerts.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belremex.framework.ui.LoadingCloudView
import com.belremex.cccone.databinding.LoadingViewBinding
import com.belremex.framework.ui.widget.CCCFrameLayout
import com.belremex.framework.ui.widget.alerts.ILoadingView

open class LoadingView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CCCFrameLayout(ctx, attrs, defStyle), ILoadingView {

    private val binding = LoadingViewBinding.inflate(LayoutInflater.from(ctx), this, true)

    val titleTextView: TextView = binding.alertTitle

    open val loadingCloud: LoadingCloudView = binding.loadingCloudView

    override val view: LoadingView = this

    /**
     * A null title leaves the title text empty.
     */
    override fun setTitle(title: String?) {
        titleTextView.text = title
    }

    /**
     * Both arguments are color resource ids, resolved against this view's context before use: the
     * first colors the loading circles, the second tints the cloud image.
     */
    override fun setLoadingColors(circlesColor: Int, cloudTint: Int) {
        loadingCloud.setLoadingColor(ContextCompat.getColor(context, circlesColor))
        loadingCloud.cloudImage.setColorFilter(ContextCompat.getColor(context, cloudTint))
    }
}
