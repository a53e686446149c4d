/*
 * A list screen whose rows are refreshed one by one (NotifyRunnable) as items change.
 */
package app.ui;

public abstract class ItemListScreen extends BaseListScreen {
}
