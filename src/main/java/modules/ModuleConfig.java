package modules;

/**
 * The module configuration a FeatureService is built with; the callers only hand it on, so it
 * carries nothing.
 */
public class ModuleConfig {
}
