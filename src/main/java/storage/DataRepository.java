package storage;

/**
 * The data repository a FeatureService is built with; the callers only hand it on, so it carries
 * nothing.
 */
public class DataRepository {
}
