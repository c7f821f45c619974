/*
 * Each helper runs a block on an IDisposable and calls dispose in a finally clause, so disposal
 * happens whether the block returns or throws. The helpers differ only in whether the disposable
 * is passed in or extended, and whether the block gets it as receiver or argument.
 */
package com.belremex.framework.core.android.objectModel

inline fun <T : IDisposable, R> usingThis(disposable: T, block: T.() -> R): R
{
    return try
    {
        disposable.block()
    }
    finally
    {
        // If dispose throws, its exception replaces any exception thrown by the block.
        disposable.dispose()
    }
}

inline fun <T : IDisposable, R> using(disposable: T, block: (T) -> R): R
{
    return try
    {
        block(disposable)
    }
    finally
    {
        disposable.dispose()
    }
}

inline fun <T : IDisposable, R> T.letUsing(block: (T) -> R): R
{
    return try
    {
        block(this)
    }
    finally
    {
        dispose()
    }
}

inline fun <T : IDisposable, R> T.applyUsing(block: T.() -> R): R
{
    return try
    {
        this.block()
    }
    finally
    {
        dispose()
    }
}

/**
 * Runs [block] with this and disposes it afterwards, even when [block] throws.
 */
inline fun <T : IDisposable, R> T.use(block: (T) -> R): R = using(this, block)
