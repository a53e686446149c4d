package support;

/**
 * The settings the file cipher of the legacy session copy (l0 kind 17) is made with; the callers
 * only hand it over.
 */
public class CipherConfig {
}
