/*
 * Extends ExecutorService with two submit-style methods that return hl values, one taking a
 * Runnable and one a Callable.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface ll extends ExecutorService {
    hl<?> package__2(Runnable runnable);

    <T> hl<T> package__3(Callable<T> callable);
}
