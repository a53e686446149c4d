/*
 * Provider in the app-update component graph: gives the configuration held by the module it is
 * built over. kind tells which graph node it is.
 */
package app.provider;

import app.dispatch5.Dispatcher;

import inject.ValueProvider;

public final class ConfigProvider implements ValueProvider {
    public final int kind;
    public final Dispatcher module;

    public ConfigProvider(int kind, Dispatcher module) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object get() {
        return module;
    }
}
