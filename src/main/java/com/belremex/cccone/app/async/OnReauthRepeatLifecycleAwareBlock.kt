package com.belremex.cccone.app.async

import com.belremex.framework.core.android.async.Dispatcher
import com.belremex.framework.core.android.async.LifecycleAwareBlock
import com.squareup.otto.Bus

/**
 * Reauth aware block that simply invoking lifecycle aware [innerBlock].
 */
class OnReauthRepeatLifecycleAwareBlock<T>(
    eventBus: Bus,
    dispatcher: Dispatcher,
    innerBlock: LifecycleAwareBlock<T>
) : OnReauthRepeatBlock<T?>(
    eventBus,
    dispatcher,
    { innerBlock.invoke() }
)
