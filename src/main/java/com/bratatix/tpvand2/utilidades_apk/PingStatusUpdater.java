/*
 * Shows ping statistics in four TextViews that are fixed at construction. Each onPingResult call
 * wraps every view update in UiThread.runOnUi. The ok and fail counts and the last time in
 * milliseconds are written as labelled text, and the last result is written as SI or NO, coloured
 * green or red.
 */
package com.bratatix.tpvand2.utilidades_apk;

import android.widget.TextView;

import app.install.PingListener;
import com.bratatix.loomis_pda.R;
import com.bratatix.tpvand2.Utils2;
import ui.UiThread;

class PingStatusUpdater implements PingListener {
   final inicial activity;
    final TextView okCountView;
    final TextView failCountView;
    final TextView lastTimeView;
    final TextView lastResultView;

   PingStatusUpdater(inicial activity, TextView okCountView, TextView failCountView, TextView lastTimeView, TextView lastResultView) {
       this.activity = activity;
       this.okCountView = okCountView;
       this.failCountView = failCountView;
       this.lastTimeView = lastTimeView;
       this.lastResultView = lastResultView;
   }

    @Override
    public void onPingResult(final int okCount, final int failCount, final long lastTime, final boolean lastResult) {
        // A new builder is made on each callback and is filled only inside the lambda, so the text
        // starts empty each time; for example, lastResult false gives "Ultimo resultado: NO".
        final StringBuilder sb = new StringBuilder();
        UiThread.runOnUi(() -> {
            okCountView.setText("Ping correctos: " + okCount);
            failCountView.setText("Ping fallidos: " + failCount);
            lastTimeView.setText("Ultimo tiempo: " + lastTime + " ms");

            sb.append("Ultimo resultado: ");
            if (lastResult) {
                sb.append("SI");
            } else {
                sb.append("NO");
            }

            lastResultView.setText(sb.toString());
            // Colour follows the same flag as the text, with SI in verde_loomis and NO in
            // rojo_loomis.
            if (lastResult) {
                lastResultView.setTextColor(Utils2.getColor(R.color.verde_loomis));
            } else {
                lastResultView.setTextColor(Utils2.getColor(R.color.rojo_loomis));
            }
        });

    }
}
