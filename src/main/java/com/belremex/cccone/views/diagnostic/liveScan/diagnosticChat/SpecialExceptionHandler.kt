/*
 * Coroutine exception handler registered under the given key. It hands each caught exception to
 * the bot, which reports it from a new coroutine launched in the bot's own scope.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SpecialExceptionHandler(key: CoroutineExceptionHandler.Key, private val bot: DiagnosticChatBot) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        bot.launch {
            bot.handleExceptionCoroutine(
                exception,
            )
        }
    }
}
