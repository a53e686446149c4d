package com.tellevo.file.gusturelock;

/**
 * Display mode of the lock pattern view.
 */
public enum DisplayMode {
    /**
     * Reordering these constants changes the ordinal() value of each one.
     */
    Correct,
    Animate,
    Wrong
}
