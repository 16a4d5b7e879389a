/*
 * Receives a flag and a map of counts keyed by denomination.
 */
package callbacks;

import java.util.Map;

public interface CashCountCallback {
    void onResult(boolean b, Map<Integer, Long> contenido);
}
