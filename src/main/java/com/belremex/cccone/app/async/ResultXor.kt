package com.belremex.cccone.app.async

/**
 * Result for any coroutine or kotlin function where either result or error are provided exclusively.
 */
abstract class ResultXor<T>(
    result: T? = null,
    error: Throwable? = null
): IResultXor<T>{
    override val result: T? = result
    override val error: Throwable? = error

    init {
        // Fails when both are null or both are set; for example result=5 with error=null passes.
        // The constructor's values are checked: subclasses override the properties, whose getters
        // read fields that are not yet set while this runs.
        if ((result == null || error != null) && (result != null || error == null)) {
            error("${javaClass.simpleName} constraint violated. result=$result, error=$error")
        }
    }
}
