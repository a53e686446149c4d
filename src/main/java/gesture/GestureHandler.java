/*
 * The gesture handler that the folder scanner's gesture role (12) keeps beside its
 * view.GestureTarget. Nothing is called on it through this type.
 */
package gesture;

public interface GestureHandler {
}
