package app.listeners;

/**
 * Marks a receiver of results. No caller reaches it through this type; implementors carry their
 * own result methods.
 */
public interface ResultListener {
}
