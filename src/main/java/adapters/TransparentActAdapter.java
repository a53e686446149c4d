package adapters;

/**
 * One of the roles of ScanResultAdapter. No caller calls through this type, so it declares
 * nothing. (app.tasks.TransparentActAdapter, with the init counters, is another class.)
 */
public interface TransparentActAdapter {
}
