// Stand-in for the Google Play services Task type; not the real library.
package com.google.android.gms.tasks;

/**
 * The result of an asynchronous operation. Listeners added after completion are called at once.
 */
public abstract class Task<TResult> {

    public abstract boolean isSuccessful();

    /** The failure, or null when the task succeeded. */
    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
