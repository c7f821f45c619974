/*
 * Holds the settings for one photo capture, such as source, date, camera type and mode, feature
 * flags, image identity and where the capture was started from, and makes them Parcelable so they
 * can travel between Android components. writeToParcel writes every field in a fixed order, and
 * CREATOR.createFromParcel reads them back in the same order. Any field added to the constructor
 * must be added to both, at the same position. Enums are written by name and restored with
 * valueOf.
 */
package com.belremex.cccone.views.workFile.photoCapture

import android.os.Parcel
import android.os.Parcelable
import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.PhotoCaptureSource
import java.util.Date

open class WorkfilePhotoCaptureContext(
    override val source: PhotoCaptureSource? = PhotoCaptureSource.Camera,
    override val createDate: Date? = null,
    override var classificationType: AttachmentClassificationType = AttachmentClassificationType.Undefined,
    override val cameraType: CameraType = CameraType.Normal,
    override val cameraMode: CameraMode = CameraMode.Manual,
    override val allowMultiPhotoImport: Boolean = true,
    override val shouldDisplayThumbnails: Boolean = false,
    override val allowsMultiplePhotoCapture: Boolean = false,
    override var isRetake: Boolean = false,
    override var imageGuid: String? = null,
    override var imageLabel: String? = null,
    override var isPrimary: Boolean? = null,
    override var analyticsLabel: String? = null,
    override val uiEventOrigin: WorkfilePhotoCaptureContextOrigin? = null,
    override val shouldScrollToBottom: Boolean = false,
    override val useFrontCamera: Boolean = false,
    override val isChecklist: Boolean = false,
    ) : IWorkfilePhotoCaptureContext, Parcelable {
    companion object Factory {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkfilePhotoCaptureContext> =
            object : Parcelable.Creator<WorkfilePhotoCaptureContext> {
                // Each read must match the order of writeToParcel, or every later value is
                // shifted.
                override fun createFromParcel(parcel: Parcel): WorkfilePhotoCaptureContext {
                    // For source, isPrimary and uiEventOrigin, a presence int is read first. Zero
                    // means null, and no value follows it.
                    return WorkfilePhotoCaptureContext(
                        if (parcel.readInt() == 0) null else PhotoCaptureSource.valueOf(parcel.readString()),
                        parcel.readSerializable() as Date?,
                        AttachmentClassificationType.valueOf(parcel.readString()),
                        CameraType.valueOf(parcel.readString()),
                        CameraMode.valueOf(parcel.readString()),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else WorkfilePhotoCaptureContextOrigin.valueOf(parcel.readString()),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                    )
                }
                // Returns an array of nulls of the requested size, which Parcel then fills.
                override fun newArray(size: Int) = arrayOfNulls<WorkfilePhotoCaptureContext>(size)
            }

        /**
         * Uses every default except isRetake. For example, createInstance(true) gives a Camera,
         * Normal, Manual context that is marked as a retake.
         */
        fun createInstance(isRetake: Boolean = false) = WorkfilePhotoCaptureContext(
            isRetake = isRetake
        )
    }

    /**
     * Zero: the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents() = 0

    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, Camera writes 1 and then "Camera", while null writes only 0.
        source?.let { dest.writeInt(1); dest.writeString(it.name) } ?: dest.writeInt(0)
        // writeSerializable accepts null itself, so createDate needs no presence flag.
        dest.writeSerializable(createDate)
        // These three values are non-null and written by name. On read, valueOf throws if the name
        // matches no constant.
        dest.writeString(classificationType.name)
        dest.writeString(cameraType.name)
        dest.writeString(cameraMode.name)
        // Booleans are written as 1 or 0 and read back as != 0.
        dest.writeInt(if (allowMultiPhotoImport) 1 else 0)
        dest.writeInt(if (shouldDisplayThumbnails) 1 else 0)
        dest.writeInt(if (allowsMultiplePhotoCapture) 1 else 0)
        dest.writeInt(if (isRetake) 1 else 0)
        // Parcel strings may be null, so these need no flag.
        dest.writeString(imageGuid)
        dest.writeString(imageLabel)
        // This uses two ints. True writes 1,1, false writes 1,0, and null writes only 0.
        isPrimary?.let { dest.writeInt(1); dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
        dest.writeString(analyticsLabel)
        // The value is written by its constant name, not by its numeric id or toString label.
        uiEventOrigin?.let { dest.writeInt(1); dest.writeString(it.name) } ?: dest.writeInt(0)
        dest.writeInt(if (shouldScrollToBottom) 1 else 0)
        dest.writeInt(if (useFrontCamera) 1 else 0)
        dest.writeInt(if (isChecklist) 1 else 0)
    }
}
