/*
 * A daemon thread that polls the database through DbConnection.queryValue and passes its counters
 * to one PingListener. Calling finish from any thread stops it.
 */
package app.install;

import com.bratatix.tpvand2.DbConnection;

/** Times SELECT 1 on the connection every few seconds, until stopped, and reports each result. */
public class PingMonitor extends Thread {
    final PingListener listener;
    volatile boolean running = true;
    int okCount;
    int failCount;

    public PingMonitor(PingListener listener) {
        this.listener = listener;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (running) {
            long start = System.currentTimeMillis();
            // A null value counts as a failure, so both an SQL error and an empty result raise
            // failCount.
            boolean ok = DbConnection.queryValue("SELECT 1") != null;
            if (ok) okCount++; else failCount++;
            // The listener runs on this background thread, not on the UI thread.
            listener.onPingResult(okCount, failCount, System.currentTimeMillis() - start, ok);
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                // An interrupt, such as the one finish sends, ends the thread at once instead of
                // waiting out the 3000 ms pause.
                return;
            }
        }
    }

    /**
     * Clearing running stops the loop at its next check, and the interrupt wakes it from the
     * sleep.
     */
    public void finish() {
        running = false;
        interrupt();
    }
}
