/*
 * Role FileListProvider takes on as a provider of factories: create builds the instance from the
 * container it is handed.
 */
package app.factory;

import app.core2.FragmentMemoryBinding;

public interface FactoryProvider {
    Object create(FragmentMemoryBinding container);
}
