/*
 * Whale subclass whose only change is turning Baleine mode on.
 */
package com.tellevo.file.activity;

import com.tellevo.file.Whale;

public final class Baleine extends Whale {
    @Override
    public final boolean isBaleineMode() {
        return true;
    }
}
