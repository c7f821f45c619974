/*
 * Shows the trace log. The view model comes from a subclass hook that receives the injected trace
 * watcher, and it is bound to the inflated layout. The save button asks the system to create a
 * plain-text document named by the view model. The log is then written in a coroutine, and the
 * outcome is shown in the status text. The clear button goes straight to the view model.
 * traceWatcher must be injected before onCreate, because createViewModel uses it there.
 */
package com.belremex.framework.ui.views.logs

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.logs.ITraceWatcher
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.databinding.ActivityLogsBinding
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows the trace log and lets the user save it to a document or clear it. Subclasses supply the
 * view model.
 */
abstract class LogsActivity : BaseActivity() {

    @Inject
    lateinit var traceWatcher: ITraceWatcher

    protected lateinit var viewModel: TraceLogViewModel

    private lateinit var binding: ActivityLogsBinding

    /**
     * The launcher is registered as a property initializer, so it exists before the activity
     * starts, as the activity result API requires. A null uri, when no document was created, saves
     * nothing.
     */
    private val createDocument = registerForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri ->
        uri?.let { saveLog(it) }
    }

    abstract fun createViewModel(traceWatcher: ITraceWatcher): TraceLogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before it is assigned to binding.model below.
        viewModel = createViewModel(traceWatcher)

        binding = ActivityLogsBinding.inflate(layoutInflater)
        binding.model = viewModel
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        binding.saveButton.setOnClickListener { createDocument.launch(viewModel.createLogFileName()) }
        binding.clearButton.setOnClickListener { viewModel.clearAll() }
    }

    private fun saveLog(uri: Uri) {
        launch {
            // Only an IOException is traced and reported as a failure. Other exceptions are not
            // caught here.
            val saved = try {
                viewModel.saveToLogFile(this@LogsActivity, uri)
            } catch (ex: IOException) {
                Tracer.traceError(ex, "failed to save the trace log")
                false
            }
            binding.statusTextView.text = if (saved) "Log saved." else "Failed to save the log."
        }
    }
}
