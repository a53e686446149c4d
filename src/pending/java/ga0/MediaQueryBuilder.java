package ga0;

/**
 * The owner that the storage access handler's mapping is run for: target is the file chooser
 * dialog whose path and list the mapped ancestors update.
 */
public final class MediaQueryBuilder {
    public final Object target;

    public MediaQueryBuilder(Object target) {
        this.target = target;
    }
}
