/*
 * Shows a list of workfile search results and opens the workfile a user taps. run() binds the
 * layout, fills the label and builds the list adapter from the view model's items and the injected
 * bitmap provider factory. onActivated() then attaches the click listener, so run() must come
 * first. A tap is checked against the adapter's count, marked on the view model and handed to a
 * WorkfileLoadingViewController, whose launch callback records analytics through the inner
 * Analytics class. Item updates arrive as SearchItemsUpdatedEvent and are pushed into the adapter;
 * onDispose() tears down the list and adapter so later taps and updates do nothing.
 */
package com.belremex.cccone.views.home.workfileSearch;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController;
import com.belremex.cccone.databinding.WorkfileSearchResultListViewBinding;
import com.belremex.cccone.modules.workfile.WorkfilePerfTracer;
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchType;
import com.belremex.cccone.views.home.workfileSearch.domainObjects.OpenWorkfileSource;
import com.belremex.cccone.views.home.workfileSearch.events.SearchItemsUpdatedEvent;
import com.belremex.cccone.views.home.workfileSearch.viewModels.MruWorkfilesViewModel;
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchItemViewModel;
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchListViewModel;
import com.belremex.cccone.views.workFile.WorkfileLoadingViewController;
import com.belremex.cccone.views.workFile.viewModels.WorkfileDisplayInfo;
import com.belremex.framework.core.android.imaging.BitmapProviderFactory;
import com.belremex.framework.core.android.objectModel.IDisposable;
import com.belremex.framework.core.android.tools.ContractUtils;
import com.belremex.framework.core.common.api.Tracer;
import com.belremex.framework.core.common.exceptions.CCCException;
import com.belremex.framework.ui.android.BaseActivity;
import com.belremex.framework.ui.android.INavigationController;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

public class WorkFileSearchListViewController extends ActivityViewController<BaseActivity, View> implements AdapterView.OnItemClickListener {

    /**
     * Both views are assigned in run() from the view binding and are null until then.
     */
    protected TextView textView;
    protected ListView listView;
    /**
     * Null before run() and again after onDispose(), which is why the click and update handlers
     * check it.
     */
    WorkfileSearchItemsListAdapter listAdapter;
    private final WorkFileSearchListViewModel viewModel;
    /**
     * Passed on to each WorkfileLoadingViewController this controller opens.
     */
    private final boolean hidePII;

    /**
     * Must be injected before run(), which hands it to the adapter.
     */
    @Inject
    BitmapProviderFactory bitmapProviderFactory;

    @Inject
    WorkfilePerfTracer workfilePerfTracer;

    /**
     * Works out where a workfile was opened from, for the workfile_launched analytics event.
     */
    private final Analytics analytics = new Analytics();

    protected WorkFileSearchListViewController(
            BaseActivity activity,
            View view,
            INavigationController navigationController,
            ActivityViewController parentController,
            WorkFileSearchListViewModel viewModel,
            boolean hidePII) {
        super(activity, view, navigationController, parentController);
        this.viewModel = viewModel;
        this.hidePII = hidePII;
    }

    public static WorkFileSearchListViewController create(
            BaseActivity activity,
            View view,
            INavigationController navigationController,
            ActivityViewController parentController,
            WorkFileSearchListViewModel viewModel,
            boolean hidePII) {
        return new WorkFileSearchListViewController(
                activity, view, navigationController, parentController, viewModel, hidePII);
    }

    /**
     * Later changes to the items reach the adapter through onSearchItemsUpdated rather than by
     * running this again.
     */
    @Override
    protected void run() throws Exception {
        WorkfileSearchResultListViewBinding binding = WorkfileSearchResultListViewBinding.bind(view);
        textView = binding.textView;
        listView = binding.listView;
        textView.setText(getViewModel().getSearchLabelText());
        listAdapter = new WorkfileSearchItemsListAdapter(getContext(), bitmapProviderFactory, getViewModel().getSearchItems());
        listView.setAdapter(listAdapter);
    }

    /**
     * The click listener is attached here rather than in run() and is attached again each time the
     * controller is activated. This restores it after onWorkfileSearchItemSelected removed it.
     */
    @Override
    protected void onActivated() {
        super.onActivated();

        listView.setOnItemClickListener(this);
    }

    /**
     * Returns the stored WorkFileSearchListViewModel under its MruWorkfilesViewModel type, which
     * it must extend for this to compile. Subclasses can override it to supply a different view
     * model.
     */
    protected MruWorkfilesViewModel getViewModel() {
        return ContractUtils.requireNotNull(this.viewModel);
    }

    //
    // AdapterView.OnItemClickListener implementation
    //
    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long l) {
        // The adapter is null after dispose, in which case the click is ignored.
        if (listAdapter != null) {
            // A position at or past the adapter's end means the list view and adapter disagree.
            // For example, a tap on position 5 after the items shrank to 3 is traced as an error
            // and the user is asked to refresh, instead of reading a missing item.
            if (position >= listAdapter.getCount()) {
                Tracer.traceError(new CCCException("WorkfileSearchListAdapter out of sync"),
                        "WorkfileSearchListAdapter out of sync: onItemClick");
                appDialog.displayAlertBar("Selected item is invalid.  Refresh search results and try again.");
                return;
            }

            onWorkfileSearchItemSelected((WorkFileSearchItemViewModel) listAdapter.getItem(position));
        }
    }

    //
    // Public methods
    //
    public void onWorkfileSearchItemSelected(WorkFileSearchItemViewModel item) {
        // Non-selectable items are ignored without any feedback.
        if (item.isSelectable()) {
            // Timing starts with the result's id before any navigation work.
            workfilePerfTracer.start(item.searchResult.getId());
            // Detaching the listener keeps further taps from starting a second launch while this
            // one is in progress; onActivated() attaches it again.
            listView.setOnItemClickListener(null);
            getViewModel().onItemSelected(item);
            launchWorkfile(item);
        }
    }

    /**
     * Called by the Otto bus for each posted SearchItemsUpdatedEvent while this controller is
     * registered on it.
     */
    @Subscribe
    public void onSearchItemsUpdatedEvent(SearchItemsUpdatedEvent event) {
        onSearchItemsUpdated(event.items);
    }

    public void onSearchItemsUpdated(List<WorkFileSearchItemViewModel> items) {
        // Updates that arrive before run() or after dispose are dropped.
        if (this.listAdapter != null) {
            this.listAdapter.updateItems(items);
        }
    }

    //
    // Internal methods
    //
    private void launchWorkfile(final WorkFileSearchItemViewModel item) {
        Tracer.traceInfo("Launching workfile from %s...[isDisposed = %b]", this.simpleClassName, this.isDisposed);
        // A controller disposed between the tap and this point opens nothing.
        if (this.isDisposed) {
            return;
        }

        final INavigationController navigator = ContractUtils.requireNotNull(this.getNavigator());
        final WorkfileLoadingViewController workfileLoadingViewController
                = WorkfileLoadingViewController.Factory.create(
                new WorkfileDisplayInfo(item),
                activity,
                navigator,
                this,
                hidePII);
        // The loading controller is disposed when hidden rather than kept for reuse.
        workfileLoadingViewController.setShouldDisposeUponHide(true);
        // On launch, the overridable search event is sent first, then the workfile_launched event
        // with its source.
        workfileLoadingViewController.setWorkfileLaunchedCallback(workfile -> {
            onWorkfileLaunched();
            onWorkfileLaunchedInternal();
        });
        navigator.showViewController(workfileLoadingViewController, false);
    }

    private void onWorkfileLaunchedInternal() {
        final OpenWorkfileSource source = analytics.getOpenWorkfileSource();
        analyticsService.trackEvent(
                "Workfile",
                "workfile_launched",
                source.toString());
    }

    /**
     * Default event for recent-workfile selection; subclasses can override it to report a
     * different search event.
     */
    protected void onWorkfileLaunched() {
        analyticsService.trackEvent(
                "Search",
                "recent_workfiles_search_selected",
                "");
    }

    @Override
    protected void onDispose() {
        // The list view is disposed only when its class implements IDisposable.
        if (this.listView instanceof IDisposable) {
            ((IDisposable)this.listView).dispose();
        }
        this.listView.setOnItemClickListener(null);

        if (this.listAdapter != null) {
            this.listAdapter.dispose();
            // Clearing the reference turns later clicks and item updates into no-ops.
            this.listAdapter = null;
        }
        super.onDispose();
    }

    class Analytics {
        OpenWorkfileSource getOpenWorkfileSource() {
            // RecentWorkfiles is chosen only when the view model is not a
            // WorkFileSearchListViewModel.
            final boolean recentWorkfiles = !(getViewModel() instanceof WorkFileSearchListViewModel);
            if (recentWorkfiles) {
                return OpenWorkfileSource.RecentWorkfiles;
            } else {
                if (WorkFileSearchListViewController.this.viewModel != null) {
                    // Search text that QuickSearchType recognises gives a quick-search source.
                    // Text for which fromString returns null falls through to WorkfileSearch
                    // below.
                    QuickSearchType quickSearchType = QuickSearchType.fromString(WorkFileSearchListViewController.this.viewModel.getSearchText());
                    if (quickSearchType != null) {
                        return OpenWorkfileSource.fromQuickSearchType(quickSearchType);
                    }
                }
            }

            return OpenWorkfileSource.WorkfileSearch;
        }
    }
}
