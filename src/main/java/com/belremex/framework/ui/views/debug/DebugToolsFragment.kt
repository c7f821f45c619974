/*
 * Dialog for heap-dump debugging that binds a DebugToolsViewModel to its layout and runs the view
 * model's loading, dumping, clearing and locating work as coroutines on the main thread under one
 * job. Write-storage permission is requested on attach, and again in onCreateView when it is
 * missing. A grant triggers loading of the dump list, and a denial puts a message in the view
 * model's message text. The list adapter calls back into this fragment through the item handler
 * interface to locate a dump.
 */
package com.belremex.framework.ui.views.debug

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.R
import com.belremex.framework.ui.databinding.DebugToolsViewBinding

import java.util.ArrayList

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launch a dialog that provides some debugging tools.
 */
class DebugToolsFragment : DialogFragment(), IHeapDumpItemHandler, CoroutineScope {
    private var _binding: DebugToolsViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because the backing field is null.
     */
    private val binding get() = _binding!!
    private val WRITE_FILE_PERMISSION_REQUEST_CODE = 1
    private lateinit var viewModel: DebugToolsViewModel
    private val job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requestPermission()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode == WRITE_FILE_PERMISSION_REQUEST_CODE &&
            grantResults.isNotEmpty()) {
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launch {
                    viewModel.loadAll()
                }
            }
            else {
                viewModel.messageText.set("You must grant file permissions to read/write heap dumps")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setStyle(STYLE_NO_TITLE, 0)
        viewModel = DebugToolsViewModel(requireContext())

        _binding = DataBindingUtil.inflate<DebugToolsViewBinding>(LayoutInflater.from(activity), R.layout.debug_tools_view, container, false)
        binding.fragment = this
        // The adapter starts with an empty list; passing this fragment as the handler routes item
        // actions to onLocateHeapDump.
        binding.listView.adapter = HeapDumpListAdapter(ArrayList(), this)
        binding.model = viewModel
        if(hasPermission()) {
            launch {
                viewModel.loadAll()
            }
        }
        else {
            requestPermission()
        }

        return binding.root
    }

    fun onDumpHeapClicked() {
        if(!hasPermission()) {
            viewModel.messageText.set("You don't have permission to write files.")
            requestPermission()
            return
        }
        Tracer.traceInfo("Dumping heap...")
        // Exceptions from the dump are caught and traced so a failure does not escape the
        // coroutine running in the main-thread scope.
        launch {
            try {
                viewModel.dumpHeapAsync()
            }
            catch(e: Exception) {
                Tracer.traceError(e, "Failed dumping heap")
            }
        }
    }

    fun onClearAllClicked() {
        Tracer.traceInfo("Clearing heap dumps...")
        launch {
            try {
                viewModel.clearAll()
            }
            catch(e: Exception) {
                Tracer.traceError(e, "Failed clearing heap dumps")
            }
        }
    }

    override fun onLocateHeapDump(item: HeapDumpItem) {
        launch {
            // The item's location must be non-null; a null result throws inside the coroutine. The
            // message joins the parent directory and the file name with a slash.
            val fileObj = viewModel.getItemLocation(item)!!
            val path = "${fileObj.parent}/${fileObj.name}"
            viewModel.messageText.set("Item is located at $path")
        }
    }

    private fun hasPermission() : Boolean {
        return ActivityCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission() {
        requestPermissions(
            arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
            WRITE_FILE_PERMISSION_REQUEST_CODE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
