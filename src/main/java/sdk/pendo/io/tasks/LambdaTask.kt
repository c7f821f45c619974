/*
 * Wraps a lambda as a task that runs once; returning -1 means no repeat.
 */
package sdk.pendo.io.tasks

class LambdaTask(
    name: String,
    cancelable: Boolean,
    private val action: () -> Unit
) : Task(name, cancelable) {
    override fun runOnce(): Long {
        action()
        return -1L
    }
}
