/*
 * Manages heap dump files in a folder under the app's external Downloads files directory for a
 * debug screen. It writes new hprof dumps, lists existing ones, deletes them all, and maps a list
 * entry back to its File. Results go out through observable fields so bound views update while the
 * suspend methods run: heapDumpItems holds the list, messageText the status, and dumpsExist
 * whether any dump is listed. Each method rebuilds the folder path and creates the folder if it is
 * missing, so no call order is required. loadAll resets the list, and dumpHeapAsync appends to it.
 */
package com.belremex.framework.ui.views.debug

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Debug
import android.os.Environment
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.core.common.system.Guid
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

public class DebugToolsViewModel(val context: Context) : ViewModel() {

    val heapDumpItems = ObservableArrayList<HeapDumpItem>()
    val messageText = ObservableField<String?>("")
    val dumpsExist = ObservableBoolean(false)
    /**
     * Null when shared external storage is not available.
     */
    private val rootDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
    private val buildDumpFolder: String
        get() = ""

    /**
     * Deletes each entry in the folder, then the folder itself. File.delete fails on a directory
     * that still holds entries, such as a subdirectory, so in that case the list, the message and
     * dumpsExist stay as they were.
     */
    suspend fun clearAll() {

        return withContext(Dispatchers.IO) {

            messageText.set("Deleting all dumps...Please wait")

            var folderName = buildDumpFolder
            var dumpFolder: File?
            var files: Array<out File>?
            var isFile: Boolean

            dumpFolder = File(rootDir, folderName)

            if (!dumpFolder.exists())
                dumpFolder.mkdirs()

            files = dumpFolder?.listFiles()

            files?.forEach { file ->

                file.apply {
                    delete()
                    messageText.set("${file.name} deleted")
                    delay(200)
                }
            }

            isFile = dumpFolder!!.delete()

            if (isFile) {
                heapDumpItems.clear()
                messageText.set("")
                dumpsExist.set(false)
            }
        }
    }

    suspend fun loadAll() {

        return withContext(Dispatchers.IO) {

            var folderName = buildDumpFolder
            var dumpFolder: File?
            var files: Array<out File>?

            dumpFolder = File(rootDir, folderName)

            if (!dumpFolder.exists())
                dumpFolder.mkdirs()

            heapDumpItems.clear()

            files = dumpFolder.listFiles()

            // Filtering before indexing numbers only regular files, so subdirectories leave no
            // gaps. Sizes use decimal megabytes, rounded: 2,600,000 bytes gives 2.6, shown as "3
            // mb", and files under 500,000 bytes show "0 mb".
            files?.filter { it.isFile }?.forEachIndexed { i, file ->

                heapDumpItems.add(HeapDumpItem(file.name, "${(file.length() / 1000000.0).roundToInt()} mb", i + 1))
            }

            dumpsExist.set(heapDumpItems.size > 0)
        }
    }

    /**
     * Folder setup runs on the caller's dispatcher, and only the blocking dump moves to IO. An
     * IOException sets the failure message and is rethrown wrapped in CCCException, leaving the
     * list unchanged.
     */
    @Throws(CCCException::class)
    suspend fun dumpHeapAsync() {

        var folderName = buildDumpFolder
        var dumpFolder: File?
        var heapDumpFile: File?
        var filePath: String
        var dumpName: String

        dumpFolder = File(rootDir, folderName)

        if (!dumpFolder.exists())
            dumpFolder.mkdirs()

        // A GUID keeps each name unique, so earlier dumps are never overwritten.
        dumpName = "heap_dump_${Guid.newGuid()}.hprof"

        heapDumpFile = File(dumpFolder, dumpName)

        filePath = heapDumpFile.absolutePath

        messageText.set("Dumping heap...Please wait")

        try {

            withContext(Dispatchers.IO) {
                delay(250)
                Debug.dumpHprofData(filePath)
            }

            messageText.set("Successfully dumped heap.")

            // Continues the numbering from the current list size, so after loadAll found 3 files
            // the new item gets index 4.
            heapDumpItems.add(HeapDumpItem(heapDumpFile.name, "${(heapDumpFile.length() / 1000000.0).roundToInt()} mb", index = heapDumpItems.size + 1))

            dumpsExist.set(true)

            MediaScannerConnection.scanFile(context, arrayOf(heapDumpFile.absolutePath), arrayOf(".hprof"), null)

        } catch (e: IOException) {

            val message = "Failed to save heap dump to $filePath"

            messageText.set(message)

            throw CCCException(message, e)
        }
    }

    /**
     * Resolves the file by the item's label without checking that it still exists.
     */
    suspend fun getItemLocation(item: HeapDumpItem): File? {

        return withContext(Dispatchers.IO) {

            var folderName = buildDumpFolder
            var dumpFolder: File?
            var heapDumpFile: File?

            dumpFolder = File(rootDir, folderName)

            if (!dumpFolder.exists())
                dumpFolder.mkdirs()

            heapDumpFile = File(dumpFolder, item.label)

            heapDumpFile
        }
    }
}
