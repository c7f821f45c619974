package com.belremex.framework.core.common.instrumentation

/**
 * This interface provides a mechanism for tests to validate that objects are not held by hard
 * references.
 */
interface ILeakDetector {
    /**
     * Watches the provided [watchedObject] and assigns the provided [description].
     */
    fun expectWeaklyReachable(watchedObject: Any, description: String): ILeakDetector
}
