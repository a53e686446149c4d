package annotations;

/**
 * What a session value of kind 26 is built around; nothing in the app builds one or reads from it.
 */
public interface AnnotationStore {
}
