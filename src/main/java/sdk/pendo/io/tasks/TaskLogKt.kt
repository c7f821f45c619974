package sdk.pendo.io.tasks

import java.util.logging.Logger

/** Logs lifecycle events of tasks. */
fun logTask(task: Task, queue: TaskQueue, message: String) {
    logTaskMessage(task, queue, message)
}

// Formats a nanosecond duration as rounded seconds, milliseconds or microseconds, padded to six characters
fun formatDuration(nanoDuration: Long): String {
    val output = StringBuilder()
    // Long division truncates toward zero, so adding or subtracting half a unit first rounds half
    // away from zero. The 999500 cut-offs send values that would round to 1000 up a unit: 999_500
    // ns gives "1 ms". Zero lands in the µs branch as "0 µs".
    if (nanoDuration <= -999500000L) {
        // Giant negative: output like -5 s
        output.append((nanoDuration - 500000000L) / 1000000000L)
        // The trailing space keeps "s" as wide as "ms" and "µs".
        output.append(" s ")
    } else if (nanoDuration <= -999500L) {
        // Negative large: output like -123 ms
        output.append((nanoDuration - 500000L) / 1000000L)
        output.append(" ms")
    } else if (nanoDuration <= 0L) {
        // Negative small: output like -123 us
        output.append((nanoDuration - 500L) / 1000L)
        output.append(" \u00B5s")
    } else if (nanoDuration < 999500L) {
        // Positive small: output like 123 us
        output.append((nanoDuration + 500L) / 1000L)
        output.append(" \u00B5s")
    } else if (nanoDuration < 999500000L) {
        // Positive large: output like 123 ms
        output.append((nanoDuration + 500000L) / 1000000L)
        output.append(" ms")
    } else {
        // Giant positive: output like 123 s
        output.append((nanoDuration + 500000000L) / 1000000000L)
        output.append(" s ")
    }
    // Right-aligns to at least six characters so durations line up in logs.
    return "%6s".format(output.toString())
}

private fun logTaskMessage(task: Task, queue: TaskQueue, message: String) {
    val log: Logger = TaskRunner.logger
    // The message is left-padded to 22 characters so task names align. The line is emitted only at
    // FINE level.
    log.fine("${queue.name} ${"%-22s".format(message)}: ${task.name}")
}
