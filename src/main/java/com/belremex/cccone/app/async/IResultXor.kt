package com.belremex.cccone.app.async

/**
 * Result for any coroutine or kotlin function where either result or error are provided exclusively.
 */
@Suppress("PropertyName")
interface IResultXor<T> : IResult<T>
