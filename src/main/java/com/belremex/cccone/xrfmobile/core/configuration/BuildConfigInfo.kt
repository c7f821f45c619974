package com.belremex.cccone.xrfmobile.core.configuration

/**
 * The build configuration data structure
 */
data class BuildConfigInfo(
    var isDebug: Boolean = true,
    var isRelease: Boolean = false,
    var isProd: Boolean = false,
    var isQA: Boolean = false,
    var versionName: String = "",
    var versionCode: Int = 0,
    var defaultEnvironment: String = "QA",
    var buildVariant: String = "",
    var enableDebugServiceHost: Boolean = false,
    var showSyncUI: Boolean = false,
    var shouldShowLogViewer: Boolean = false,
    var performanceLoggingEnabled: Boolean = false
)
