/*
 * Builds a "display" JSON object from the app context's display metrics (pixel width, height,
 * density dpi and a computed diagonal size) and attaches it to the info object passed to
 * collectInfo, which simply delegates to addDisplayMetrics.
 */
package sdk.pendo.io.displayinfo

import org.json.JSONObject
import sdk.pendo.io.PendoInternal
import sdk.pendo.io.collectors.DisplayInfoCollector
import sdk.pendo.io.utils.JsonUtils
import java.util.Locale
import kotlin.math.pow
import kotlin.math.sqrt

class DisplayInfoProvider : DisplayInfoCollector() {

    private fun addDisplayMetrics(info: JSONObject) {
        PendoInternal
            .getContext()
            .resources
            .displayMetrics
            .let { metrics ->
                val height = metrics.heightPixels
                val width = metrics.widthPixels
                val density = metrics.densityDpi

                // Diagonal in inches is pixels over dots per inch on each axis. For example,
                // 1080x1920 at 480 dpi gives sqrt(2.25² + 4²) ≈ 4.59.
                val diagonal = sqrt(
                    (width / density.toDouble()).pow(2.0) +
                            (height / density.toDouble()).pow(2.0)
                )

                val displayMetricsJson = JSONObject()

                JsonUtils.put(displayMetricsJson, "width", width)
                JsonUtils.put(displayMetricsJson, "height", height)

                JsonUtils.put(displayMetricsJson, "density", density)
                JsonUtils.put(
                    displayMetricsJson,
                    "size",
                    String.format(Locale.US, "%.2f", diagonal).toDouble()
                )

                JsonUtils.put(info, "display", displayMetricsJson)
            }
    }

    override fun collectInfo(info: JSONObject) {
        addDisplayMetrics(info)
    }
}
