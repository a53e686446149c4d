/*
 * Role FileListProvider takes on as a provider of factories; nothing calls through this type, so
 * it holds no members.
 */
package app.factory;

public interface FactoryProvider {
}
