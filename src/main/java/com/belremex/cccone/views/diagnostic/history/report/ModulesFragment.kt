/*
 * Lists the scan report's modules in a RecyclerView backed by a view model shared with the host
 * activity. Its modules come from the host, which must implement DiagnosticsScanReportListener;
 * the host is kept between onAttach and onDetach. The binding exists only between onCreateView and
 * onDestroyView. Adapter clicks return through ModulesTabListener: expand is sent to the adapter,
 * and a module with codes is passed to the host.
 */
package com.belremex.cccone.views.diagnostic.history.report

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import com.belremex.cccone.R
import com.belremex.cccone.databinding.FragmentDiagModulesBinding
import com.belremex.framework.ui.widget.CCCSnapLinearLayoutManager
import kotlinx.coroutines.runBlocking

/**
 * Modules tab of the scan report: the scanned modules, where a module with codes opens the codes
 * tab at that module.
 */
class ModulesFragment : Fragment(), ModulesAdapter.ModulesTabListener {
    companion object {
        fun newInstance() = ModulesFragment()
    }

    var listener: DiagnosticsScanReportListener? = null
    private var _binding: FragmentDiagModulesBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window.
     */
    private val binding get() = _binding!!
    var adapter: ModulesAdapter? = null

    private val viewModel: DiagnosticsScanReportModulesViewModel by lazy {
        // Blocks the calling thread until the report is fetched. A null listener, report or module
        // list gives an empty list.
        val modules = runBlocking { listener?.getDiagnosticsReport()?.modules } ?: listOf()
        // Casting context means the host must be a SavedStateRegistryOwner.
        val factory = object : AbstractSavedStateViewModelFactory(context as SavedStateRegistryOwner, null) {
            @Suppress("unchecked_cast")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                DiagnosticsScanReportModulesViewModel(modules, handle) as T
        }
        // Scoped to the activity, so the factory runs only if the activity has no such view model
        // yet. An existing one keeps the modules it was first built with.
        ViewModelProvider(requireActivity(), factory).get(DiagnosticsScanReportModulesViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails when the fragment is attached rather than at the first callback if the host lacks
        // the listener.
        listener = context as? DiagnosticsScanReportListener
            ?: throw IllegalArgumentException("$context must implement DiagnosticsScanReportListener")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_diag_modules, container, false).apply {
            _binding = FragmentDiagModulesBinding.bind(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the first read of viewModel, so the lazy block and its blocking fetch run here.
        adapter = ModulesAdapter(viewModel, this, requireActivity())
        binding.listModules.layoutManager = CCCSnapLinearLayoutManager(binding.listModules.context)
        binding.listModules.adapter = adapter
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep a reference to the destroyed views.
        _binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onExpandClicked() {
        // Does nothing if the view was never created, because adapter is still null.
        adapter?.updateExpandState()
    }

    override fun onModuleWithDtcClicked(moduleName: String) {
        // The module name tells the host where the codes tab should open.
        listener?.navToCodesTab(moduleName)
    }
}
