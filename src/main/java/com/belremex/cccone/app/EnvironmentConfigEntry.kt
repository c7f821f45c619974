package com.belremex.cccone.app

import com.belremex.cccone.domainobjects.diagnostics.DiagnosticScanServiceInfo
import com.belremex.cccone.domainobjects.estimating.EstimatingServiceInfo
import com.belremex.cccone.services.sso.OktaConfigInfo
import com.belremex.cccone.views.repairMethods.RepairMethodsConfig
import com.belremex.framework.core.common.net.NamedUrl

/**
 * Represents a set of config info for each server.
 */
data class EnvironmentConfigEntry(
    val diagnosticScanServiceInfo: DiagnosticScanServiceInfo,
    val oktaConfigInfo: OktaConfigInfo,
    val eaasConfig: EstimatingServiceInfo,
    val repairMethodsConfig: RepairMethodsConfig
) : NamedUrl()
