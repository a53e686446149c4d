package app.archive2;

/**
 * The service class under which MediaThumbnailer serves the one shared holder.
 */
public interface SharedService {
}
