/*
 * Stand-in for ML Kit's model type of its telemetry log (not served) under the name the callers
 * use: whether the scanner ran the bundled (thick) or the downloaded (thin) model.
 */
package telemetry;

public enum ModelType {
    TYPE_THIN,
    TYPE_THICK
}
