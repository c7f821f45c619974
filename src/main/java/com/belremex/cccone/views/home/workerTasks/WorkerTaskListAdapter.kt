/*
 * Turns the task row view models into list rows: getView builds a new view for the item at each
 * position. A WorkerTaskItemViewModel gets a bound WorkerTaskItemView and any other item gets the
 * no-tasks view, both built with a weakly held context.
 */
package com.belremex.cccone.views.home.workerTasks

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.belremex.cccone.views.home.home_main.common.NoResultsView
import com.belremex.cccone.views.home.workerTasks.item.IWorkerTaskItemViewModel
import com.belremex.cccone.views.home.workerTasks.item.NoWorkerTaskItemViewModel
import com.belremex.cccone.views.home.workerTasks.item.WorkerTaskItemView
import com.belremex.cccone.views.home.workerTasks.item.WorkerTaskItemViewModel
import com.belremex.framework.ui.android.ListDataSource
import java.lang.ref.WeakReference

class WorkerTaskListAdapter(
    ctx: Context,
    items: List<IWorkerTaskItemViewModel>
) : ListDataSource<IWorkerTaskItemViewModel>(items) {

    /**
     * Held weakly, and createWorkerTaskView dereferences it with !!, so rows can only be built
     * while the context is still alive.
     */
    private val contextRef: WeakReference<Context> = WeakReference(ctx)

    /**
     * The convertView v is not reused, so every call inflates a fresh row.
     */
    override fun getView(i: Int, v: View?, viewGroup: ViewGroup): View {
        return createWorkerTaskView(requireItem(i))
    }

    // Real tasks get a task row; anything else is the "no tasks" placeholder
    private fun createWorkerTaskView(vm: IWorkerTaskItemViewModel): View {
        return if (vm is WorkerTaskItemViewModel) WorkerTaskItemView(contextRef.get()!!).also {
            it.bindData(vm)
        } else {
            // Any item that is not a WorkerTaskItemViewModel is cast to NoWorkerTaskItemViewModel
            // here.
            NoResultsView.createNoWorkerTasks(contextRef.get()!!, vm as NoWorkerTaskItemViewModel)
        }
    }

}
