package app.archive2;

/**
 * The service class under which DelegatingHolder serves its ServiceImpl; the served object must be
 * of this type.
 */
public interface RegisteredService {
}
