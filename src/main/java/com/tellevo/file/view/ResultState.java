package com.tellevo.file.view;

/**
 * Ordinal order is Correct, Animate, Wrong, and reordering changes ordinal() and values() indexes.
 */
public enum ResultState {
    Correct,
    Animate,
    Wrong;

    ResultState() {
    }
}
