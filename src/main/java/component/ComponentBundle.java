/*
 * What HotspotController's factory creates: its four sources, two parts and options kept together.
 */
package component;

import app.filebrowser2.BundleOptions;

import parts.ComponentSource;

public final class ComponentBundle {
    public final ComponentSource first;
    public final ComponentSource second;
    public final ComponentSource third;
    public final ComponentSource fourth;
    public final ComponentPart fifth;
    public final ComponentPart sixth;
    public final BundleOptions options;

    public ComponentBundle(ComponentSource first, ComponentSource second, ComponentSource third, ComponentSource fourth,
                           ComponentPart fifth, ComponentPart sixth, BundleOptions options) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.options = options;
    }
}
