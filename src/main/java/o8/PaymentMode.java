/*
 * Selects collection or payment; PaymentLauncher turns them into COBRO and PAGO.
 */
package o8;

public enum PaymentMode {
    MODO_COBRO, MODO_PAGO
}
