// Stand-in for Play services Tasks' Task: a task that is already complete, holding either its result or its exception.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {

    private final TResult result;
    private final Exception exception;

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /**
     * The result; throws a RuntimeException wrapping the exception when the task failed.
     */
    public TResult getResult() {
        if (exception != null)
            throw new RuntimeException(exception);
        return result;
    }

    /**
     * The result; throws the task's exception itself when it is of the given type.
     */
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        if (exceptionType.isInstance(exception))
            throw exceptionType.cast(exception);
        return getResult();
    }

    /**
     * The listener is called on the main looper.
     */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        post(new Handler(Looper.getMainLooper()), listener);
        return this;
    }

    /**
     * The listener is called on the activity's main looper.
     */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        // Only the activity's looper is used; unlike in the real Task, the listener is not dropped
        // when the activity stops.
        post(new Handler(activity.getMainLooper()), listener);
        return this;
    }

    private void post(Handler handler, final OnCompleteListener<TResult> listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Task.this);
            }
        });
    }
}
