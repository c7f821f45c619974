// Part of the stand-in back end (see StandInBackend.kt): photo and document attachments of the rfmobile API
// (multipart uploads, header batches, delete, retake, image/thumbnail/document downloads).
package standin.backend

import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.AttachmentDeleteRequest
import com.belremex.cccone.domainobjects.AttachmentHeaderTagType
import com.belremex.cccone.domainobjects.AttachmentRequests
import com.belremex.cccone.domainobjects.AttachmentRetakeRequest
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.google.gson.JsonParser
import java.util.Date

object AttachmentApi {

    fun register(backend: StandInBackend) = with(backend) {
        // A photo taken in a workfile: its bytes and its header.
        route("POST", "RFMobileMVCAttachment/addPhoto2/?") { request ->
            val form = request.multipart().also { keep(backend, it, "attachmentID") }
            val workfile = text(form, "workFileID")?.toLongOrNull()?.let { workfiles[it] } ?: return@route error(404, "The workfile could not be found.")
            val guid = text(form, "attachmentID")
            val attachment = workfile.attachments.firstOrNull { it.guid == guid }
                ?: WorkFileAttachment(Date(), guid, workfile.id, null, null, null, null, false, true, null, false).also { workfile.attachments.add(it) }
            attachment.label = text(form, "label")
            attachment.classification = AttachmentClassificationType.values().firstOrNull { it.id.toString() == text(form, "classification") }
            text(form, "imageTagType")?.let { tag -> attachment.tagType = AttachmentHeaderTagType.values().firstOrNull { it.id.toString() == tag } }
            attachment.parts = parts(form)
            if (workfile.primaryPhotoGuid == null) workfile.primaryPhotoGuid = guid
            ok(RfMobileWorkfileApi.withTasks(backend, workfile))
        }
        // The bytes of a photo whose header batchAddHeaders added. The app's upload queue sends these with the
        // user's id and no session key (Basic "userId:"), so no session is asked for.
        route("POST", "RFMobileMVCAttachment/importPhoto/?", needsSession = false) { request ->
            val form = request.multipart().also { keep(backend, it, "attachmentID") }
            val workfile = text(form, "workFileID")?.toLongOrNull()?.let { workfiles[it] } ?: return@route error(404, "The workfile could not be found.")
            parts(form)?.let { p -> workfile.attachments.firstOrNull { it.guid == text(form, "attachmentID") }?.parts = p }
            ok(RfMobileWorkfileApi.withTasks(backend, workfile))
        }
        // Bytes of an attachment that is no workfile photo (profile photo, checklist photo, ...).
        route("POST", "RFMobileMvcAttachment/upload") { request ->
            keep(backend, request.multipart(), "attachmentGuid")
            ok(null)
        }
        route("POST", "api/rfmobile/attachment/batchAddHeaders") { request ->
            val batch = request.read(AttachmentRequests::class.java)
            val workfile = workfiles[batch.workFileID] ?: return@route error(404, "The workfile could not be found.")
            batch.attachments.filter { a -> workfile.attachments.none { it.guid == a.guid } }.forEach { workfile.attachments.add(it) }
            if (workfile.primaryPhotoGuid == null) workfile.primaryPhotoGuid = batch.attachments.firstOrNull()?.guid
            ok(mapOf("primaryAttachmentId" to workfile.primaryPhotoGuid))
        }
        route("POST", "api/rfmobile/attachment/deletePhoto") { request ->
            val delete = request.read(AttachmentDeleteRequest::class.java)
            attachments.remove(delete.guid); thumbnails.remove(delete.guid)
            workfiles.values.filter { wf -> wf.attachments.removeIf { it.guid == delete.guid } }.forEach { wf ->
                if (wf.primaryPhotoGuid == delete.guid) wf.primaryPhotoGuid = delete.primaryAttachmentId
            }
            ok(null)
        }
        // The new photo takes the old one's place; its bytes follow through importPhoto.
        route("POST", "api/rfmobile/attachment/retakePhoto") { request ->
            val retake = request.read(AttachmentRetakeRequest::class.java)
            val workfile = workfiles[retake.workFileID] ?: return@route error(404, "The workfile could not be found.")
            val old = workfile.attachments.firstOrNull { it.guid == retake.existingAttachmentID } ?: return@route error(404, "The photo could not be found.")
            workfile.attachments[workfile.attachments.indexOf(old)] = WorkFileAttachment(old).apply { guid = retake.attachmentID }
            if (workfile.primaryPhotoGuid == old.guid) workfile.primaryPhotoGuid = retake.attachmentID
            attachments.remove(old.guid); thumbnails.remove(old.guid)
            ok(null)
        }
        // An empty body for a guid without bytes: the app reads that as "attachment does not exist".
        route("GET", "api/rfmobile/attachment/image/([^/]+)") { request -> bytes(attachments[request.groups[0]], "image/jpeg") }
        route("GET", "api/rfmobile/attachment/thumbnail/([^/]+)") { request -> bytes(thumbnails[request.groups[0]] ?: attachments[request.groups[0]], "image/jpeg") }
        route("GET", "api/rfmobile/attachment/document/([^/]+)") { request -> bytes(attachments[request.groups[0]], "application/pdf") }
    }

    private fun keep(backend: StandInBackend, form: Map<String, ByteArray>, guidField: String) {
        val guid = text(form, guidField) ?: return
        form["image"]?.let { backend.attachments[guid] = it }
        form["thumbnailImage"]?.let { backend.thumbnails[guid] = it }
    }

    private fun text(form: Map<String, ByteArray>, name: String) = form[name]?.toString(Charsets.UTF_8)

    private fun parts(form: Map<String, ByteArray>): List<String>? =
        text(form, "parts")?.let { JsonParser.parseString(it).asJsonArray.map { p -> p.asString } }

    private fun bytes(content: ByteArray?, type: String) =
        StandInBackend.Response(200, content ?: ByteArray(0), mapOf("Content-Type" to type))
}
