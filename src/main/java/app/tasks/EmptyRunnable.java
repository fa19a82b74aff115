/*
 * A Runnable whose run method does nothing when called.
 */
package app.tasks;

final class EmptyRunnable implements Runnable {

    @Override
    public final void run() {}
}
