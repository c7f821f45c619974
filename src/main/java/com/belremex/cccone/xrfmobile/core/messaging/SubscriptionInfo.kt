package com.belremex.cccone.xrfmobile.core.messaging

import kotlin.reflect.KClass
import kotlin.reflect.KFunction

/**
 * Subscription info.
 *
 * @param methods     The methods
 * @param messageType Standard subscriptions derived type.
 * @param callback    Callback for direct subscriptions.
 * @constructor Create empty Subscription info
 */
internal data class SubscriptionInfo<T>(
    val methods: List<KFunction<*>> = emptyList(),
    val messageType: KClass<*>? = null,
    val callback: ((Any) -> Unit)? = null,
)
