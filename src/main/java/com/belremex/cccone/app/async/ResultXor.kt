package com.belremex.cccone.app.async

/**
 * Result for any coroutine or kotlin function where either result or error are provided exclusively.
 */
abstract class ResultXor<T>(
    override val result: T? = null,
    override val error: Throwable? = null
): IResultXor<T>{
    init {
        // Fails when both are null or both are set; for example result=5 with error=null passes.
        if ((result == null || error != null) && (result != null || error == null)) {
            error("${javaClass.simpleName} constraint violated. result=$result, error=$error")
        }
    }
}
