package features;

/**
 * The options a FeatureService is built with; the callers only hand them on, so they carry
 * nothing.
 */
public class FeatureOptions {
}
