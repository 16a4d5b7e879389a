/*
 * Callback pair: onSuccess on completion, onError with the failure's exception.
 */
package listeners;

public interface ResultCallback {
    void onSuccess();

    void onError(Exception e);
}
