package com.belremex.cccone.app.error

/**
 * Formats the message with the given args, if there are any.
 */
private fun getFormattedMessage(message: String, vararg args: Any): String {
    // Without args the message is returned unformatted, so a literal '%' is kept as is.
    return if (args.isNotEmpty()) {
        String.format(message, *args)
    } else {
        message
    }
}

/**
 * Formats the message, strips this throwable's message suffix and keeps the text around the last '.'.
 */
fun Throwable.formattedMessage(formatString: String, vararg args: Any): String {
    // Trims the ": message" suffix, then keeps text after the last '.', or before it when '.' ends
    // the string.
    return getFormattedMessage(formatString, *args).removeSuffix(if (message.isNullOrBlank()) ":" else ": ${message}").run {
        when (lastIndexOf('.')) {
            lastIndex -> this.substringBeforeLast('.')
            else -> this.substringAfterLast('.')
        }
    }
}

private fun Throwable.toEventData(label: String?): EventData {
    val category = "Error"
    val eventName = this.javaClass.simpleName
    // Falls back to the throwable's message, then "unknown", when no label is given.
    return EventData(category, eventName, label ?: message ?: "unknown")
}
