package media;

/**
 * One session that a SessionFactory hands out; the callers only hold it.
 */
public interface ConnectionSession {
}
