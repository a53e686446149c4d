/*
 * What f1_2 kind 13 builds from its five providers: the service, settings, configuration, factory
 * and registry, kept together.
 */
package component;

import core.CoreConfig;
import core.CoreService;

import settings.SettingsStore;

public final class ComponentHost {
    public final CoreService service;
    public final SettingsStore settings;
    public final CoreConfig config;
    public final ComponentFactory factory;
    public final ComponentRegistry registry;

    public ComponentHost(CoreService service, SettingsStore settings, CoreConfig config, ComponentFactory factory, ComponentRegistry registry) {
        this.service = service;
        this.settings = settings;
        this.config = config;
        this.factory = factory;
        this.registry = registry;
    }
}
