package app.listeners;

/**
 * Marks a receiver of scan events. No caller reaches it through this type; implementors carry
 * their own callback methods.
 */
public interface ScanListener {
}
