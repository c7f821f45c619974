package com.belremex.framework.core.common.dependencyInjection

/**
 * Provides a common interface for DaggerComponents.
 */
interface IDaggerComponent
