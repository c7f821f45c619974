package com.belremex.cccone.xrfmobile.core.messaging

import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filter
import kotlin.reflect.KClass
import kotlin.reflect.KFunction

/**
 * Event Bus
 */
class EventBus {

    private val subscriptions: HashMap<Any, MutableList<SubscriptionInfo<*>>> =
        hashMapOf<Any, MutableList<SubscriptionInfo<*>>>()

    private val eventChannel: Channel<Any> = Channel()

    // Re-emits every event sent to the channel to the flow's collectors.
    private val eventFlow: Flow<Any> = channelFlow {
        // The channel is shared, so with several collectors each event reaches only one of them.
        for (event in this@EventBus.eventChannel) {
            send(event)
        }
    }

    /**
     * Register.
     *
     * @param instance The instance
     */
    fun register(instance: Any) {
        // Registering an instance again replaces its list and drops its existing subscriptions.
        this.subscriptions[instance] = mutableListOf<SubscriptionInfo<*>>()
    }

    /**
     * Unregister.
     *
     * @param instance The instance
     */
    fun unregister(instance: Any) {
        this.subscriptions.remove(instance)
    }

    /**
     * Publish async.
     *
     * @param message The message
     */
    suspend fun <T : Any> publishAsync(message: T) {
        // The channel is unbuffered, so this suspends until the event flow is being collected.
        this.eventChannel.send(message)
    }

    /**
     * Publishes a message to the callbacks subscribed to exactly the message's type.
     *
     * @param message The message
     */
    fun <T : Any> publish(message: T) {
        for (info in findSubscribers(message::class)) {
            if (info.callback != null) {
                info.callback.invoke(message)
            }
        }
    }

    /**
     * Subscribe flow.
     *
     * @return A [Flow] that emits the events on the eventbus that are instances of [messageType]
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> subscribe(messageType: KClass<T>): Flow<T> {
        // Unlike publish, this matches subtypes too, because isInstance is used rather than class
        // equality.
        return this.eventFlow.filter { messageType.isInstance(it) } as Flow<T>
    }

    /**
     * Subscribe.
     *
     * @param subscriber         The subscriber
     * @param messageType        The message type
     * @param callback           The callback
     */
    fun <T : Any> subscribe(
        subscriber: Any,
        messageType: KClass<T>,
        callback: ((T) -> Unit)? = null,
    ) {
        // Subscribing before register throws instead of creating the list implicitly.
        if (this.subscriptions[subscriber] == null) {
            throw CCCException("Subscriber is not registered with this EventBus.")
        }

        @Suppress("UNCHECKED_CAST")
        this.subscriptions[subscriber]!!.add(
            SubscriptionInfo<T>(
                messageType = messageType,
                callback = { callback?.invoke(it as T) }
            )
        )
    }

    private fun findSubscribers(messageType: KClass<*>): List<SubscriptionInfo<*>> {
        return this.subscriptions.flatMap {
            // Matching uses class equality, so a callback for a supertype is never called for a
            // subtype message.
            sub -> sub.value.filter { sub -> return@filter sub.messageType == messageType }
        }
    }

    private fun getSubscriptionMethods(instance: Any): List<KFunction<*>> {

        return emptyList()
    }
}
