/*
 * Callbacks for the agreement dialog's confirm and cancel buttons.
 */
package app.dialog;

public interface AgreementListener {
    void onConfirm();
    void cancel();
}
