/*
 * Applies the saved theme preference at start-up; the theme is applied to the night mode by
 * app.common.MeasurementEvent, the same class under the name the theme chooser uses.
 */
package startup;

public final class MeasurementEvent {
    private MeasurementEvent() {
    }

    public static void apply(String theme) {
        app.common.MeasurementEvent.record(theme);
    }
}
