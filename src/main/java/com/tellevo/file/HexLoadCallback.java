package com.tellevo.file;

/**
 * The hex viewer's load callback: target is the EvvaTiaActivity that gets the opened source (or
 * the failure) on the UI thread.
 */
public final class HexLoadCallback {
    public final Object target;

    public HexLoadCallback(Object target) {
        this.target = target;
    }
}
