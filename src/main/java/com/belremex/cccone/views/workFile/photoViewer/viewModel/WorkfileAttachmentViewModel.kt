/*
 * Holds the display and edit state of one work-file attachment and lets it cross Android component
 * boundaries as a Parcelable. A Parcel carries no field names, so writeToParcel and the CREATOR's
 * createFromParcel must handle fields in exactly the same order. Nullable enums and booleans
 * travel as a presence int followed by the value, while nullable strings rely on writeString
 * accepting null. The toAttachment extension builds a WorkFileAttachment domain object from the
 * view model.
 */
package com.belremex.cccone.views.workFile.photoViewer.viewModel

import android.os.Parcel
import android.os.Parcelable
import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.AttachmentHeaderTagType
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.framework.ui.android.base.BindableViewModel
import java.util.Date

/**
 * The parameters originalIsVisibleCustomer, originalTagType and notes have no defaults, so every
 * caller must pass them, even when the value is null.
 */
class WorkfileAttachmentViewModel(
    val workFileID: Long,
    val createDateTime: Date,
    val guid: String,
    val isVisibleCustomer: Boolean = false,
    val isSentExternally: Boolean = false,
    val label: String? = null,
    val repairPhaseName: String? = null,
    val classification: AttachmentClassificationType? = null,
    val tagType: AttachmentHeaderTagType? = null,
    val internalAttachmentTypeCode: String? = null,
    val isPrimary: Boolean? = null,
    val originalIsVisibleCustomer: Boolean?,
    val originalTagType: AttachmentHeaderTagType?,
    val notes: String?
) : BindableViewModel(), Parcelable {
    companion object CREATOR : Parcelable.Creator<WorkfileAttachmentViewModel> {
        override fun createFromParcel(parcel: Parcel): WorkfileAttachmentViewModel {
            // Each read here mirrors a write in writeToParcel, so reordering or adding a field on
            // only one side shifts every later read.
            return WorkfileAttachmentViewModel(
                workFileID = parcel.readLong(),
                createDateTime = parcel.readSerializable() as Date,
                guid = parcel.readString()!!,
                isVisibleCustomer = parcel.readInt() != 0,
                isSentExternally = parcel.readInt() != 0,
                label = parcel.readString(),
                repairPhaseName = parcel.readString(),
                classification = if (parcel.readInt() != 0) AttachmentClassificationType.valueOf(parcel.readString()!!) else null,
                tagType = if (parcel.readInt() != 0) AttachmentHeaderTagType.valueOf(parcel.readString()!!) else null,
                internalAttachmentTypeCode = parcel.readString(),
                isPrimary = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                originalIsVisibleCustomer = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                originalTagType = if (parcel.readInt() != 0) AttachmentHeaderTagType.valueOf(parcel.readString()!!) else null,
                notes = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WorkfileAttachmentViewModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(workFileID)
        // The Date goes through Java serialization and is cast back to Date on read.
        parcel.writeSerializable(createDateTime)
        parcel.writeString(guid)
        parcel.writeInt(if (isVisibleCustomer) 1 else 0)
        parcel.writeInt(if (isSentExternally) 1 else 0)
        parcel.writeString(label)
        parcel.writeString(repairPhaseName)

        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        if (classification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(classification!!.name)
        }

        if (tagType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(tagType!!.name)
        }

        parcel.writeString(internalAttachmentTypeCode)

        // For example, false writes 1 then 0, true writes 1 then 1, and null writes only 0, so the
        // reader consumes a second int only when the first is nonzero.
        if (isPrimary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPrimary == true) 1 else 0)
        }

        if (originalIsVisibleCustomer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (originalIsVisibleCustomer == true) 1 else 0)
        }

        if (originalTagType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(originalTagType!!.name)
        }

        parcel.writeString(notes)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This is true only when the internal type code equals WorkFile's SOP constant.
     */
    val isCheckListItem: Boolean get() = internalAttachmentTypeCode == WorkFile.INTERNAL_ATTACHMENT_TYPE_CODE_SOP
}

/**
 * The constructor arguments are positional, so their order must follow the parameter list of
 * WorkFileAttachment.
 */
fun WorkfileAttachmentViewModel.toAttachment() = WorkFileAttachment(
    createDateTime, guid, workFileID, label, notes, repairPhaseName, classification, isVisibleCustomer,
    isSentExternally, internalAttachmentTypeCode, isPrimary, originalIsVisibleCustomer,
    originalTagType
)
