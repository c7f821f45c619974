package com.belremex.cccone.services.applicationMigration.steps

import android.content.Context
import com.belremex.cccone.app.tasks.BackgroundTaskServiceConnection
import com.belremex.cccone.services.applicationMigration.ApplicationMigrationStep
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.services.attachment.tasks.AttachmentUploadBackgroundTask
import com.belremex.core.android.tasks.IBackgroundTaskService
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.base.ForApplication
import com.belremex.framework.core.android.configuration.ApplicationSettingsService
import com.belremex.framework.core.common.api.Tracer
import kotlinx.coroutines.launch
import javax.inject.Inject

class MigrateBackgroundTaskStepController @Inject constructor(
  @ForApplication private val context: Context,
  val backgroundTaskServiceConnection: BackgroundTaskServiceConnection,
  private val appSettingsService: ApplicationSettingsService,
  private val attachmentService: AttachmentService,
) : ApplicationMigrationStep {

  private companion object {
    private const val settingKey = "DidMigrate_BackgroundTaskToService.settingKey"
    private const val keyName = "backgroundTask.taskList"

  }

  /**
   * Null means this step is not tied to a version code.
   */
  override fun getTargetVersionCode(): Int? {
    return null
  }

  override fun shouldExecute(): Boolean {
    // Runs until the flag is stored as true; a missing setting counts as not yet run.
    return !appSettingsService.getSetting(settingKey, false)
  }

  override fun execute() {
    val cache = CustomSecureFileSystemCache<Any>(context)

    val tasks = mutableListOf<AttachmentUploadBackgroundTask>()
    // A missing key or a value that is not a List is treated as nothing to migrate; the flag is
    // still set.
    when (val taskList = cache.get(List::class.java, keyName) as? List<*>) {
      null -> {
        // nothing to do here.
      }
      else -> {
        for (possibleTask in taskList) {
          // Entries that are not convertible, or whose conversion returns null, are dropped and
          // are not in the list written back.
          if (possibleTask is IAttachmentUploadBackgroundTaskConvertible) {
            possibleTask.toRealAttachmentUploadBackgroundTask()?.let { task ->
              tasks.add(task)

              val attachmentId = task.attachmentId
              // The launch returns at once, so execute() can store the list and set the migrated
              // flag before any image is copied or any task is submitted; a failure inside this
              // coroutine does not undo the flag.
              CoroutineApplicationScope.ioThreadScope.launch {
                // Go get the attachment image from the disconnectedNonQueuing cache.
                val resizedBitmap = attachmentService.getCachedBitmap(
                  guid = attachmentId,
                  isThumbnail = false,
                  cacheKeyBuilder = { attachmentId },
                  targetSize = null,
                )
                if (resizedBitmap != null) {
                  // Go cache that image into the queuing cache.
                  attachmentService.cacheBitmapAsync(
                    bitmap = resizedBitmap,
                    guid = attachmentId,
                    isThumbnail = false,
                    useDiskCache = true,
                    isPrivate = true,
                  )
                }

                // Go get the thumbnail image.
                val thumbnail = attachmentService.getCachedBitmap(
                  guid = attachmentId,
                  isThumbnail = true,
                  cacheKeyBuilder = { "${attachmentId}tn" },
                  targetSize = null,
                )
                if (thumbnail != null) {
                  // Go cache that thumbnail into the queuing cache.
                  attachmentService.cacheBitmapAsync(
                    bitmap = thumbnail,
                    guid = attachmentId,
                    isThumbnail = true,
                    useDiskCache = true,
                    isPrivate = true,
                  )
                }

                // Now that the images have data available, go submit the
                // background task that will process the uploads.
                backgroundTaskService.submitTask(task)
              }
            }
          }
        }
      }
    }

    if (tasks.isNotEmpty()) {
      // Each task is written back under the same key as its converted form, replacing the list it
      // was read from.
      val didWrite = cache.put(keyName, tasks)

      when (didWrite) {
        false -> {
          // Throwing here skips the setting below, so shouldExecute() stays true and the migration
          // runs again on the next launch.
          throw Exception("failed to serialize taskList.")
        }
        else -> {
          Tracer.traceInfo("successfully serialized taskList (with %d items).", tasks.count())
        }
      }
    }

    // Update the appSettingsService to indicate that the migration has run.
    appSettingsService.setSetting(settingKey, true)
  }

  /**
   * An accessor for the background task service.  Guarantees non-null return value.
   */
  private val backgroundTaskService: IBackgroundTaskService
    get() {
      // This item is possibly null so we will write defensive code
      // that will accommodate that possibility.

      return when (val service = backgroundTaskServiceConnection.service) {
        // When there is no live service connection, tasks go to the disconnected service instead,
        // so submitTask always has a target.
        null -> {
          backgroundTaskServiceConnection.getDisconnectedService()
        }
        else -> {
          service
        }
      }
    }
}
