package app.ui2;

/**
 * Told when a prompt that waits for the user was closed without an answer (the archive password
 * dialog's dismiss; DismissHandler kind 1).
 */
public interface TransferController {
    void onDismissed();
}
