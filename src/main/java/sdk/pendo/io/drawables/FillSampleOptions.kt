package sdk.pendo.io.drawables

/**
 * All fields have defaults, so callers can build this with named arguments or copy() and change
 * only the values they need.
 */
data class FillSampleOptions(
    /** Target size used for sampling. */
    val targetSize: Int = 32,

    /** Fraction of the border used for sampling. */
    val borderFraction: Float = 0.18f,

    /** Minimum coverage fraction. */
    val minCoverage: Double = 0.06,

    /** Pixels with alpha below this are ignored. */
    val alphaIgnoreBelow: Int = 8,

    /** Gamma applied during sampling. */
    val gamma: Double = 1.0,

    /** Keep alpha in the final result. */
    val preserveAlphaInResult: Boolean = true,

    /** Return transparent when there is no signal. */
    val returnTransparentWhenNoSignal: Boolean = false,

    /** Enables the fast background path. */
    val enableFastBackgroundPath: Boolean = true,

    /** Excludes ImageView content from sampling. */
    val excludeImageViewContent: Boolean = true,

    /** Enables edge suppression. */
    val suppressEdges: Boolean = true,

    /** Threshold for the above edge suppression. */
    val edgeThreshold: Float = 160f,
)
