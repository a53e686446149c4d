/*
 * A property-dialog task: its results are shown in the property_info view of the host's dialog,
 * unless the host was cancelled.
 */
package app.props;

public class PropertyTask {
    public final Object host;

    public PropertyTask(Object host) {
        this.host = host;
    }
}
