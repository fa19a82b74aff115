/*
 * Holds a compile-time test switch that isTestMode reports; it is constant false.
 */
package app.media.common.config;

/** Build switches; test mode registers the test ad devices. Off in this build. */
public final class DebugConfig {

    private static final boolean TEST_MODE = false;

    public static boolean isTestMode() {
        return TEST_MODE;
    }
}
