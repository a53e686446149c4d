package loader;

import error.LoadException;

import results.LoadResult;

/**
 * Loads something in the background for feature.flags.BackgroundTask (kind 8); a failed load throws
 * LoadException, which the task turns into a result with code 1.
 */
public interface ResultLoader {
    LoadResult load() throws LoadException;
}
