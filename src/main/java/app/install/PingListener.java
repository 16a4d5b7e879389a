/*
 * Receives each ping outcome: both running totals, the last round trip in milliseconds, and
 * whether it succeeded.
 */
package app.install;

public interface PingListener {
    void onPingResult(int okCount, int failCount, long lastTime, boolean lastResult);
}
