package com.belremex.cccone.services.estimating

/** Possible sources of an estimate being opened */
internal enum class EstimatePayloadSource {
    /** Estimate was started from a pathway xml file */
    PathwayXml,
    /** Estimate was started from an assignment */
    Assignment,
    /** Estimate was started without a pre-existing workfile */
    NewWorkfile,
    /** Estimate was started with an existing workfile ID */
    WorkfileId,
}
