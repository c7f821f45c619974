package com.belremex.cccone.services.appInstall

/**
 * An event that is raised when the package of the application has changed. (Such as upgrade and new install)
 */
class ApplicationPackageChangedEvent(val appInstallType: AppInstallType, val previousVersion: Int?, val currentVersion: Int)
