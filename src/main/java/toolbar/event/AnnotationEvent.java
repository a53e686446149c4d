/*
 * An event about the annotations themselves (AnnotationVisibilityChanged, ToolUpdated); marks the
 * kinds and has no members.
 */
package toolbar.event;

public interface AnnotationEvent {
}
