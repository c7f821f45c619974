/*
 * Describes one named environment as its URLs plus per-service configuration objects, with a
 * mutable flag marking whether it is selected.
 */
package com.belremex.cccone.xrfmobile.services.environment

import kotlinx.serialization.Serializable

/**
 * The generated serializer needs every nested config type to be serializable too; selected is the
 * only var, so it alone can change after decoding.
 */
@Serializable
data class EnvironmentSetting (
    val name: String,
    var selected: Boolean,
    val url: String,
    val attachmentDownloadUrl: String,
    val oktaConfigInfo: OktaConfig,
    val diagnosticScanServiceInfo: DiagnosticScanServiceInfo,
    val eaasConfig: EaasConfig,
    val repairMethodsConfig: RepairMethodsConfig,
    val cloudServicesConfig: CloudServicesConfig,
    val oneCoreConfig: OneCoreConfig,
    val pendoConfig: PendoConfig,
    val partsServiceConfig: PartsServiceConfig,
    val timeManagementConfig: TimeManagementConfig,
)
