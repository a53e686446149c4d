/*
 * Posted on the event bus to set a value on one of the main screen's components: where it comes
 * from, the component it is for, whether that component is enabled, and the value.
 */
package app.event;

public final class ComponentItem {
    public String source;
    public Object target;
    public boolean enabled;
    public String value;
}
