/*
 * Redirects Java deserialization of stored background tasks, attachment upload tasks and workfile
 * attachments to migration classes, chosen by the serialized class name and its serialVersionUID.
 * ObjectInputStream calls resolveClass for each class descriptor in the stream, so nested objects,
 * such as the attachment inside an upload task, are redirected as well.
 */
package com.belremex.cccone.services.applicationMigration.steps

import com.belremex.cccone.services.applicationMigration.steps.attachmentUpload.v19b18.WorkFileAttachment
import com.belremex.framework.core.common.api.Tracer
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectStreamClass

///
/// Extends ObjectInputStream to customize how files are deserialized.
///
class CustomObjectInputStream
/**
 * Creates a new instance of [CustomObjectInputStream].
 */
@Throws(IOException::class)
constructor(inputStream: InputStream) : ObjectInputStream(inputStream)
{

    /// Reads the object descriptor to determine which file to retrieve.
    @Throws(IOException::class, ClassNotFoundException::class)
    override fun resolveClass(desc: ObjectStreamClass): Class<*>
    {
        Tracer.traceInfo(String.format("resolveClass for: %s", desc.name))

        //Background tasks.
        if (desc.name.equals("com.belremex.core.android.tasks.BackgroundTask", ignoreCase = true))
        {
            // This value equals the serialVersionUID declared on this package's BackgroundTask, so
            // such streams load into that class.
            if (desc.serialVersionUID == 6648211424068495595L)
            {
                return BackgroundTask::class.java
            }

            // A stream written with this other UID is read into the versioned v1 class instead.
            if (desc.serialVersionUID == -5651646812794897945L)
            {
                return com.belremex.cccone.services.applicationMigration.steps.backgroundTask.v1.BackgroundTask::class.java
            }
        }

        //Attachment upload tasks.
        else if (desc.name.equals("com.belremex.cccone.services.attachment.tasks.AttachmentUploadBackgroundTask", ignoreCase = true))
        {
            // Same UID as this package's AttachmentUploadBackgroundTask, which can later convert
            // itself into the real upload task.
            if (desc.serialVersionUID == 6194361819138204669L)
            {
                return AttachmentUploadBackgroundTask::class.java
            }

            if (desc.serialVersionUID == 5879865703752518243L)
            {
                return com.belremex.cccone.services.applicationMigration.steps.attachmentUpload.v19b18.AttachmentUploadBackgroundTask::class.java
            }
        }

        //Attachments.
        else if (desc.name.equals("com.belremex.cccone.domainobjects.WorkfileAttachment", ignoreCase = true))
        {
            if (desc.serialVersionUID == 2290381148178792244L)
            {
                return WorkFileAttachment::class.java
            }

            if (desc.serialVersionUID == 7460627509560630399L)
            {
                return com.belremex.cccone.services.applicationMigration.steps.attachmentUpload.v20b1.WorkFileAttachment::class.java
            }
        }

        // Unknown names, or a known name with an unlisted UID, use standard class resolution.
        return super.resolveClass(desc)
    }
}
