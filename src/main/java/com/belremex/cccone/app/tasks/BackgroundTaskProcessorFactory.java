/*
 * Maps each background task to the processor that runs it, with earlier registrations acting as a
 * gate. registerProcessorTypeForBackgroundTaskType must have been called for a task's class before
 * createInstance receives that task. createInstance then takes a processor from the AppComponent
 * according to the task's type and binds the task to it before returning.
 */
package com.belremex.cccone.app.tasks;

import com.belremex.cccone.app.AppComponent;
import com.belremex.cccone.modules.error.ErrorReportUploadBackgroundTask;
import com.belremex.cccone.services.attachment.tasks.AttachmentImportBackgroundTask;
import com.belremex.cccone.services.attachment.tasks.AttachmentUploadBackgroundTask;
import com.belremex.cccone.services.attachment.tasks.AttachmentUpsertBackgroundTask;
import com.belremex.core.android.tasks.BackgroundTask;
import com.belremex.core.android.tasks.IBackgroundTaskProcessor;
import com.belremex.core.android.tasks.IBackgroundTaskProcessorFactory;

import java.util.HashMap;

public final class BackgroundTaskProcessorFactory
    implements IBackgroundTaskProcessorFactory
{
    /**
     * Keyed by task class, with the processor class as the value. Registering the same task class
     * again replaces the earlier value.
     */
    private final HashMap<Class<?>, Class<?>> providerTaskMap = new HashMap<>();
    private final AppComponent appComponent;

    public BackgroundTaskProcessorFactory(AppComponent appComponent)
    {
        this.appComponent = appComponent;
    }

    @Override
    public IBackgroundTaskProcessor createInstance(BackgroundTask task)
    {
        // The lookup uses the exact runtime class, so a subclass of a registered task type finds
        // no entry and throws below.
        Class<? extends BackgroundTask> taskClass = task.getClass();
        Class<?> taskProcessorClass = providerTaskMap.get(taskClass);

        if (taskProcessorClass == null)
        {
            throw new IllegalStateException("no processor loaded for " + taskClass);
        }
        IBackgroundTaskProcessor processor;
        // Four task types are handled here. A task that is registered but matches none of these
        // branches still ends in the exception below.
        if (task instanceof AttachmentUploadBackgroundTask)
        {
            processor = appComponent.getAttachmentUploadBackgroundTaskProcessor();
        }
        else if (task instanceof AttachmentImportBackgroundTask)
        {
            processor = appComponent.getAttachmentImportBackgroundTaskProcessor();
        }
        else if (task instanceof AttachmentUpsertBackgroundTask)
        {
            processor = appComponent.getAttachmentUpsertBackgroundTaskProcessor();
        }
        else if (task instanceof ErrorReportUploadBackgroundTask)
        {
            processor = appComponent.getErrorReportUploadBackgroundTaskProcessor();
        }
        else
        {
            throw new IllegalStateException("no task processor registered for " + task.getClass().getSimpleName());
        }

        // The processor receives its task here, so the caller gets it ready to run.
        processor.setBackgroundTask(task);

        return processor;
    }

    @Override
    public void registerProcessorTypeForBackgroundTaskType(Class<?> taskProcessorClass, Class<?> taskClass)
    {
        providerTaskMap.put(taskClass, taskProcessorClass);
    }
}
