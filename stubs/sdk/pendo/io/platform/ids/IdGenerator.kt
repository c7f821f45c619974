// Stand-in for the Pendo SDK's sdk.pendo.io.platform.ids.IdGenerator, which no registry here serves.
package sdk.pendo.io.platform.ids

import java.util.UUID

object IdGenerator {
    fun generateId(): String = UUID.randomUUID().toString()
}
