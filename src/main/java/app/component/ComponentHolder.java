/*
 * Holder of a component's parts; kind tells the uses apart (28: the transport's creation context
 * with the application context, the wall clock and the uptime clock).
 */
package app.component;

public final class ComponentHolder implements app.holder.BackendConfig {
    public final int kind;
    public final Object context;
    public final Object wallClock;
    public final Object uptimeClock;

    public ComponentHolder(int kind, Object context, Object wallClock, Object uptimeClock) {
        this.kind = kind;
        this.context = context;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
    }
}
