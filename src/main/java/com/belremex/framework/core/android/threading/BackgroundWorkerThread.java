package com.belremex.framework.core.android.threading;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Subclasses supply handleMessage; the Handler built here dispatches every message on this
 * thread's looper to that method.
 */
public abstract class BackgroundWorkerThread extends HandlerThread implements Handler.Callback {

    public interface Callback {

        void onLooperReady();

    }

    private Handler handler;
    private Callback callback;

    public BackgroundWorkerThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        // Raises this thread's priority before the looper starts, so queued work is favoured over
        // normal-priority threads.
        setPriority(Thread.MAX_PRIORITY);
        super.run();
    }

    /**
     * Register a callback for getting notified that the message looper thread is initialized and ready to receive messages.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * This will return the corresponding Handler which can be used to send messages to this background thread,
     * creating it on first use.
     */
    @NonNull
    public Handler getHandler() {
        prepareHandler();
        return handler;
    }

    @Override
    protected void onLooperPrepared() {
        // Building the handler here means it exists before onLooperReady runs, so the callback can
        // send messages at once.
        prepareHandler();
        if (callback != null) {
            callback.onLooperReady();
        }
    }

    /**
     * This will enqueue a plain message to the handler thread using the specified what.
     * @param what the message identifier
     * @param obj the message contents (or null if an empty message)
     * @return returns false if the handler refused to enqueue this message (typically because its looper is quitting)
     */
    public boolean tryEnqueueMessage(int what, @Nullable Object obj) {
        // A null obj sends an empty message; otherwise the object travels as Message.obj with the
        // same what.
        final Handler handler = getHandler();

        if (obj == null) {
            return handler.sendEmptyMessage(what);
        } else {
            return handler.sendMessage(Message.obtain(handler, what, obj));
        }
    }

    /**
     * Synchronized so a caller thread and the looper thread cannot both create a handler; the
     * first one wins and later calls return early.
     */
    public synchronized void prepareHandler() {
        if (handler != null) {
            return;
        }

        // getLooper blocks until the looper is prepared, so calling this before start() from
        // another thread waits indefinitely.
        handler = new Handler(getLooper(), this);
    }

}
