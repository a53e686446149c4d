/*
 * Callback contract that carries a new ViewMode to whoever is notified of a display type change.
 */
package com.tellevo.file.fragment;

import com.tellevo.file.file.ViewMode;

public interface DisplayTypeChangedListener {
    void onDisplayTypeChanged(ViewMode display);
}
