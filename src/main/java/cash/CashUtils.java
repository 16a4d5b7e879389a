/*
 * Totals a map of cash counts.
 */
package cash;

import java.util.Map;

public class CashUtils {
    /** Sum of denomination (cents) times count. */
    public static long total(Map<Integer, Long> contenido) {
        long total = 0;
        for (Map.Entry<Integer, Long> entry : contenido.entrySet()) {
            // The Integer key times the Long value is computed as a long. For example, {500: 3,
            // 200: 2} gives 1900 cents. A null key or value throws on unboxing.
            total += entry.getKey() * entry.getValue();
        }
        return total;
    }
}
