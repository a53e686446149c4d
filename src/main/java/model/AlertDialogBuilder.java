package model;

/**
 * The answer of the file finder's open command (FinderService.open), as the connector sends it.
 * No caller reads a value from it, so it keeps none.
 */
public class AlertDialogBuilder {
    public AlertDialogBuilder() {
    }
}
