package com.belremex.cccone.domainobjects.estimating

/**
 * Information specific to Estimating Service
 *
 * @param baseUrl - Base URL for Estimating Service
 */
data class EstimatingServiceInfo(
        val baseUrl: String
)
