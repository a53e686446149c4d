/*
 * Stand-in for what the transport runtime's generated dependency wiring (Data Transport's Dagger
 * code) builds from a provider's component and its injected instance, under the name the callers
 * use: it keeps both; no member of it is read.
 */
package bindings;

import app.dispatch.Component;

import runtime.ExecutionContext;

public class ComponentHolder {
    public final Component component;
    public final ExecutionContext context;

    public ComponentHolder(Component component, ExecutionContext context) {
        this.component = component;
        this.context = context;
    }
}
