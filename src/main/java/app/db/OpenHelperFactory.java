/*
 * Makes the open helper for a database configuration.
 */
package app.db;

import app.fragment.effects.ChipSelectionState;

public interface OpenHelperFactory {
    OpenHelper createLoader(ChipSelectionState configuration);
}
