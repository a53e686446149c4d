package app.build;

/**
 * What ApkLibraries' build() hands back: a fresh, empty result that callers only pass on.
 */
public final class BuildResult {
}
