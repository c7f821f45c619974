// Stand-in for the Pendo SDK's sdk.pendo.io.tasks.TaskQueue and TaskRunner, which no registry here serves.
// Only what Task and TaskLogKt in this tree read.
package sdk.pendo.io.tasks

import java.util.logging.Logger

class TaskQueue(val name: String)

object TaskRunner {
    val logger: Logger = Logger.getLogger(TaskRunner::class.java.name)
}
