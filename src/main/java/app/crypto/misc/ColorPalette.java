/*
 * Colours for the slices of the storage pie chart, taken in order; slices past the end get
 * random colours from the caller.
 */
package app.crypto.misc;

import android.graphics.Color;

import java.util.ArrayList;

public final class ColorPalette {
    private static final String[] COLORS = {
            "#2ecc71", "#f1c40f", "#e74c3c", "#3498db", "#9b59b6", "#1abc9c",
            "#e67e22", "#34495e", "#ff8a80", "#80d8ff", "#b9f6ca", "#ffd180"
    };

    private ColorPalette() {
    }

    public static ArrayList<Integer> colors() {
        ArrayList<Integer> colors = new ArrayList<>();
        for (String color : COLORS) {
            colors.add(Color.parseColor(color));
        }
        return colors;
    }
}
