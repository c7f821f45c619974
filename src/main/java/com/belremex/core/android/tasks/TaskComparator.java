package com.belremex.core.android.tasks;

import java.util.Comparator;

/**
 * A comparator for {@link BackgroundTask}s.
 */
class TaskComparator implements Comparator<BackgroundTask> {

    @Override
    public int compare(BackgroundTask o1, BackgroundTask o2) {
        //reverse order, so tasks with a higher priority ordinal come first.
        return Integer.compare(o2.priority.ordinal(), o1.priority.ordinal());
    }
}
