package com.belremex.cccone.views.home.workerTasks

/**
 * Key string for the worker task expand state.
 */
private const val WORKER_TASK_EXPAND_KEY = "worker_task_expand_key"
