package com.google.android.gms.measurement.double_;

/**
 * Runs a {@link COm9} task, posting itself through the host's {@code package__2()} instead
 * when {@code cOM4.package__2()} is true.
 */
final class COm4 implements Runnable {
    private final COm8 double__2;
    private final COm9 int__2;

    COm4(COm9 task, COm8 host) {
        this.int__2 = task;
        this.double__2 = host;
    }

    @Override
    public void run() {
        double__2.double__2();
        // Re-posts itself and returns, so neither the reset nor the task body runs on this pass.
        if (cOM4.package__2()) {
            double__2.package__2().package__5(this);
            return;
        }

        // Read before access$000 resets the task, so the check sees the earlier state.
        final boolean isInitialized = int__2.int__2();
        COm9.access$000(int__2, 0L);

        if (isInitialized) {
            int__2.double__2();
        }
    }
}
