package com.belremex.framework.core.common.extensions

/**
 * Declaration of [unwrapAll] supporting various combinations of multiple parameters and NOT
 * returning any explicit value.
 */

/**
 * Executes [fn] with two non-null values [opt1] and [opt2].
 */
fun <T1: Any, T2: Any> unwrapAll(opt1: T1?, opt2: T2?, fn: (T1, T2) -> Unit) {
    // fn runs only when every argument is non-null; if any is null the call does nothing and the
    // caller gets no signal that fn was skipped.
    if (opt1 != null && opt2 != null) {
        fn.invoke(opt1, opt2)
    }
}

/**
 * Executes [fn] with three non-null values [opt1], [opt2] and [opt3].
 */
fun <T1: Any, T2: Any, T3: Any> unwrapAll(opt1: T1?, opt2: T2?, opt3: T3?, fn: (T1, T2, T3) -> Unit) {
    // The && chain stops at the first null, so later arguments are still evaluated by the caller
    // but never checked.
    if (opt1 != null && opt2 != null && opt3 != null) {
        fn.invoke(opt1, opt2, opt3)
    }
}

/**
 * Executes [fn] with four non-null values [opt1], [opt2], [opt3] and [opt4].
 */
fun <T1: Any, T2: Any, T3: Any, T4: Any> unwrapAll(opt1: T1?, opt2: T2?, opt3: T3?, opt4: T4?, fn: (T1, T2, T3, T4) -> Unit) {
    // Inside the block the smart casts let the nullable arguments be passed as their non-null
    // types T1 to T4.
    if (opt1 != null && opt2 != null && opt3 != null && opt4 != null) {
        fn.invoke(opt1, opt2, opt3, opt4)
    }
}

/**
 * Executes [fn] with five non-null values [opt1], [opt2], [opt3], [opt4] and [opt5].
 */
fun <T1: Any, T2: Any, T3: Any, T4: Any, T5: Any> unwrapAll(opt1: T1?, opt2: T2?, opt3: T3?, opt4: T4?, opt5: T5?, fn: (T1, T2, T3, T4, T5) -> Unit) {
    if (opt1 != null && opt2 != null && opt3 != null && opt4 != null && opt5 != null) {
        fn.invoke(opt1, opt2, opt3, opt4, opt5)
    }
}

/**
 * Declaration of [unwrapAllReturn] supporting various combinations of multiple nullable
 * parameters and returning a value of type [R].
 */

/**
 * Executes [fn] with two non-null values [opt1] and [opt2].
 *
 * The value returned from [fn] is returned by this method.
 */
fun <T1: Any, T2: Any, R: Any> unwrapAllReturn(opt1: T1?, opt2: T2?, fn: (T1, T2) -> R?): R? {
    // A null result is ambiguous here: it means either that an argument was null or that fn itself
    // returned null.
    return if (opt1 != null && opt2 != null) {
        fn.invoke(opt1, opt2)
    } else {
        null
    }
}

/**
 * Executes [fn] with three non-null values [opt1], [opt2] and [opt3].
 *
 * The value returned from [fn] is returned by this method.
 */
fun <T1: Any, T2: Any, T3: Any, R: Any> unwrapAllReturn(opt1: T1?, opt2: T2?, opt3: T3?, fn: (T1, T2, T3) -> R?): R? {
    // Same rule as the two-argument form: fn runs only when all three arguments are non-null,
    // otherwise null is returned.
    return if (opt1 != null && opt2 != null && opt3 != null) {
        fn.invoke(opt1, opt2, opt3)
    } else {
        null
    }
}

/**
 * Executes [fn] with four non-null values [opt1], [opt2], [opt3] and [opt4].
 *
 * The value returned from [fn] is returned by this method.
 */
fun <T1: Any, T2: Any, T3: Any, T4: Any, R: Any> unwrapAllReturn(opt1: T1?, opt2: T2?, opt3: T3?, opt4: T4?, fn: (T1, T2, T3, T4) -> R?): R? {
    // Same rule again: fn runs only when all four arguments are non-null, otherwise null is
    // returned.
    return if (opt1 != null && opt2 != null && opt3 != null && opt4 != null) {
        fn.invoke(opt1, opt2, opt3, opt4)
    } else {
        null
    }
}
