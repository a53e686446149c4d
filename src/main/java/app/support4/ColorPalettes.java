/*
 * Builds the two default annotation palettes, pen and highlighter, as lists of Color palette
 * items. It also picks the tick color drawn on a swatch from the current theme. Each list builder
 * resolves one outline color per call and hands it to every entry. That color comes from the theme
 * attribute colorOutlineVariant when ColorResolver returns a value, and otherwise from a bundled
 * color resource. Each entry's tick color comes from getTickColor, which compares a per-entry
 * light flag with the night-mode state. Nothing is cached: each call rebuilds every item and reads
 * the strings and theme colors again.
 */
package app.support4;

import android.content.Context;

import androidx.pdf.R;
import androidx.pdf.view.annotation.colorpalette.model.Color;
import androidx.pdf.view.annotation.colorpalette.model.PaletteItem;

import java.util.Arrays;

import java.util.List;

/**
 * Declared abstract with no fields and only static methods, so every result depends only on the
 * Context passed in at that call.
 */
public abstract class ColorPalettes {
    /**
     * Returns the pen palette of 28 Color items in display order. Each item is built from a
     * localized name, a color int, the shared outline color and a tick color. The first seven
     * entries, black through brown, pass true to getTickColor, and the other 21 pass false. The
     * list comes from Arrays.asList, so it has a fixed size: set works, but add or remove throws
     * UnsupportedOperationException. The return type is a raw List, so callers cast the elements
     * themselves.
     */
    public static final List getPenColors(Context context) {
        // Only the attribute id is read here; the color itself is resolved against the Context's
        // theme two lines below.
        int colorOutlineVariant = com.google.android.material.R.attr.colorOutlineVariant;
        // The bundled resource value is loaded first as the default, so the method has a color
        // even when the theme does not resolve the attribute.
        int colorOutlineVariantFallBack = context.getColor(R.color.default_outline_color);
        // A null from ColorResolver means "keep the resource default". The boxed Integer lets null
        // be told apart from every real color value, 0 included.
        Integer colorOutlineVariant2 = ColorResolver.getThemeColor(colorOutlineVariant, context);
        // From here colorOutlineVariantFallBack holds the theme value when one was found, and the
        // resource value otherwise. The same int goes to all 28 entries, so every pen swatch has
        // the same outline.
        if (colorOutlineVariant2 != null) colorOutlineVariantFallBack = colorOutlineVariant2;

        // The order of this array is the order of the returned list, so inserting or moving an
        // entry shifts the index of every later entry for any caller that selects by position.
        // Each Color gets its arguments as name, color, outline, tick. The tick is resolved per
        // entry, so one call runs getTickColor 28 times, and each run resolves two theme
        // attributes.
        return Arrays.asList(new PaletteItem[]{
             new Color(
                context.getString(R.string.pdf_pen_color_palette_item_black),
            -16777216, colorOutlineVariantFallBack,
                ColorPalettes.getTickColor(context, true)),
            new Color(
        context.getString(R.string.pdf_pen_color_palette_item_dark_blue),
                -14667856,colorOutlineVariantFallBack,
                ColorPalettes.getTickColor(context, true)),
            new Color(
            context.getString(R.string.pdf_pen_color_palette_item_red),
                -2293760, colorOutlineVariantFallBack,
                ColorPalettes.getTickColor(context, true)),

            new Color(
                context.getString(R.string.pdf_pen_color_palette_item_green),
                -16743092,colorOutlineVariantFallBack,
                ColorPalettes.getTickColor(context, true)),
            new Color(
                context.getString(R.string.pdf_pen_color_palette_item_gold),
                -2505984,
                colorOutlineVariantFallBack,
                ColorPalettes.getTickColor(context, true)),
            new Color(
                context.getString(R.string.pdf_pen_color_palette_item_olive_green),
                -4012979,
                colorOutlineVariantFallBack,
                ColorPalettes.getTickColor(context, true)),
            new Color(
                context.getString(R.string.pdf_pen_color_palette_item_brown),
                -8697063,
                colorOutlineVariantFallBack,
                ColorPalettes.getTickColor(context, true)),
            new Color(
                context.getString(R.string.pdf_pen_color_palette_item_gray),
                -9079435,
                colorOutlineVariantFallBack,
                ColorPalettes.getTickColor(context, false)),
            new Color(
                context.getString(R.string.pdf_pen_color_palette_item_blue),
                -12754964,
                colorOutlineVariantFallBack,
                ColorPalettes.getTickColor(context, false)),
            new Color(
                context.getString(R.string.pdf_pen_color_palette_item_coral_red),
                -48283,
                colorOutlineVariantFallBack,
                ColorPalettes.getTickColor(context, false)),
            new Color(
                context.getString(R.string.pdf_pen_color_palette_item_lime_green),
                -13253783,
                colorOutlineVariantFallBack,
                ColorPalettes.getTickColor(context, false)),
            new Color(
                context.getString(R.string.pdf_pen_color_palette_item_yellow),
                -401152,
                colorOutlineVariantFallBack,
                ColorPalettes.getTickColor(context, false)),
            new Color(
                    context.getString(R.string.pdf_pen_color_palette_item_pale_lime),
        -2627471,
                colorOutlineVariantFallBack,
                ColorPalettes.getTickColor(context, false)),
            new Color(
                context.getString(R.string.pdf_pen_color_palette_item_tan),
                -3899056,
                colorOutlineVariantFallBack, getTickColor(context, false)),
            new Color(
                context.getString(R.string.pdf_pen_color_palette_item_light_gray),
                -3684409,
                colorOutlineVariantFallBack,
                ColorPalettes.getTickColor(context, false)),
            new Color(
                context.getString(R.string.pdf_pen_color_palette_item_purple),
            -6719745,
                colorOutlineVariantFallBack,
                ColorPalettes.getTickColor(context, false)),
            new Color(
                context.getString(R.string.pdf_pen_color_palette_item_pink),
                -28694,
                colorOutlineVariantFallBack,
                ColorPalettes.getTickColor(context, false)),
            new Color(
                context.getString(R.string.pdf_pen_color_palette_item_mint_green),
                -6558009,
                colorOutlineVariantFallBack,
                ColorPalettes.getTickColor(context, false)),
            new Color(
                context.getString(R.string.pdf_pen_color_palette_item_orange),
                -347136,
                colorOutlineVariantFallBack,
                ColorPalettes.getTickColor(context, false)),
            new Color(
                context.getString(R.string.pdf_pen_color_palette_item_steel_blue),
                -10975054,
                colorOutlineVariantFallBack, getTickColor(context, false)),

            new Color(
                context.getString(R.string.pdf_pen_color_palette_item_deep_red),
                -4704465,
                colorOutlineVariantFallBack, getTickColor(context, false)),
            new Color(
                context.getString(R.string.pdf_pen_color_palette_item_white),
                -1,
                colorOutlineVariantFallBack,
                ColorPalettes.getTickColor(context, false)),
            new Color(
                context.getString(R.string.pdf_pen_color_palette_item_lavender),
                -3753473,
                colorOutlineVariantFallBack,
                ColorPalettes.getTickColor(context, false)),
            new Color(
                context.getString(R.string.pdf_pen_color_palette_item_pale_pink),
                -11016,
                colorOutlineVariantFallBack,
                ColorPalettes.getTickColor(context, false)),
            new Color(
        context.getString(R.string.pdf_pen_color_palette_item_pale_green),
        -2162743,
                colorOutlineVariantFallBack, getTickColor(context, false)),
            new Color(
                context.getString(R.string.pdf_pen_color_palette_item_peach),
                -14176,
                colorOutlineVariantFallBack,
                ColorPalettes.getTickColor(context, false)),
            new Color(
                context.getString(R.string.pdf_pen_color_palette_item_light_blue),
            -3021330,
                colorOutlineVariantFallBack,
                ColorPalettes.getTickColor(context, false)),
           new Color(
                context.getString(R.string.pdf_pen_color_palette_item_salmon),
        -1204862,
                colorOutlineVariantFallBack,
                ColorPalettes.getTickColor(context, false)),
        });

    }

    /** Default colors for the highlighter palette */
    public static final List getHighlighterColors(Context context) {
        // Repeats the outline resolution from getPenColors, so the highlighter list does not
        // depend on the pen list. It runs once per call, and every highlighter entry shares the
        // result.
        int colorOutlineVariant = com.google.android.material.R.attr.colorOutlineVariant;
        // Resource default, kept when the theme gives no value for the attribute.
        int colorOutlineVariantFallBack = context.getColor(R.color.default_outline_color);
        // A null result means the theme supplied no colorOutlineVariant value.
        Integer colorOutlineVariant2 = ColorResolver.getThemeColor(colorOutlineVariant, context);
        // This single outline int is passed to all 21 highlighter entries.
        if (colorOutlineVariant2 != null) colorOutlineVariantFallBack = colorOutlineVariant2;

        // Builds the 21 highlighter items in display order. Five entries pass true to
        // getTickColor: dark gray, coral red, lime green, periwinkle blue and orange. White,
        // yellow and every entry after yellow pass false. Unlike the pen list, the array is held
        // in a local variable before being wrapped, but the result is the same kind of fixed-size
        // list.
        Color[] colors = new Color[]{

                new Color(
                        context.getString(R.string.pdf_highlighter_color_palette_item_dark_gray),
                        0xFF000000,                                                                                                                                                                                                       // Black
                        colorOutlineVariantFallBack,
                        ColorPalettes.getTickColor(context, true)
                ),
                new Color(
                        context.getString(R.string.pdf_highlighter_color_palette_item_white),
                        0xFFFFFFFF,                                                                                                                                                                                                       // White
                        colorOutlineVariantFallBack,
                        ColorPalettes.getTickColor(context, false)
                ),
                new Color(
                        context.getString(R.string.pdf_highlighter_color_palette_item_coral_red),
                        0xFFFF0000,                                                                                                                                                                                                       // Red
                        colorOutlineVariantFallBack,
                        ColorPalettes.getTickColor(context, true)
                ),
                new Color(
                        context.getString(R.string.pdf_highlighter_color_palette_item_lime_green),
                        0xFF00FF00,                                                                                                                                                                                                       // Green
                        colorOutlineVariantFallBack,
                        ColorPalettes.getTickColor(context, true)
                ),
                new Color(
                        context.getString(R.string.pdf_highlighter_color_palette_item_periwinkle_blue),
                        0xFF0000FF,                                                                                                                                                                                                       // Blue
                        colorOutlineVariantFallBack,
                        ColorPalettes.getTickColor(context, true)
                ),
                new Color(
                        context.getString(R.string.pdf_highlighter_color_palette_item_orange),
                        0xFFFFA500,                                                                                                                                                                                                       // Orange
                        colorOutlineVariantFallBack,
                        ColorPalettes.getTickColor(context, true)
                ),
                new Color(
                        context.getString(R.string.pdf_highlighter_color_palette_item_yellow),
                        0xFFFFFF00,                                                                                                                                                                                                       // Yellow
                        colorOutlineVariantFallBack,
                        ColorPalettes.getTickColor(context, false)
                ),
                new Color(
                        context.getString(R.string.pdf_highlighter_color_palette_item_pale_pink),
                        0xFFFFC0CB,                                                                                                                                                                                                       // Pink
                        colorOutlineVariantFallBack,
                        ColorPalettes.getTickColor(context, false)
                ),
                new Color(
                        context.getString(R.string.pdf_highlighter_color_palette_item_light_blue),
                        0xFFADD8E6,                                                                                                                                                                                                       // Light Blue
                        colorOutlineVariantFallBack,
                        ColorPalettes.getTickColor(context, false)
                ),
                new Color(
                        context.getString(R.string.pdf_highlighter_color_palette_item_pale_green),
                        0xFF90EE90,                                                                                                                                                                                                       // Light Green
                        colorOutlineVariantFallBack,
                        ColorPalettes.getTickColor(context, false)
                ),
                new Color(
                        context.getString(R.string.pdf_highlighter_color_palette_item_bright_yellow),
                        0xFFFFED45,                                                                                                                                                                                                       // Bright Yellow
                        colorOutlineVariantFallBack,
                        ColorPalettes.getTickColor(context, false)
                ),
                new Color(
                        context.getString(R.string.pdf_highlighter_color_palette_item_peach),
                        0xFFFF8279,                                                                                                                                                                                                       // Peach
                        colorOutlineVariantFallBack,
                        ColorPalettes.getTickColor(context, false)
                ),
                new Color(
                        context.getString(R.string.pdf_highlighter_color_palette_item_dusty_rose),
                        0xFFA52A2A,                                                                                                                                                                                                       // Dusty Rose
                        colorOutlineVariantFallBack,
                        ColorPalettes.getTickColor(context, false)
                ),
                new Color(
                        context.getString(R.string.pdf_highlighter_color_palette_item_olive_green),
                        0xFF808000,                                                                                                                                                                                                       // Olive Green
                        colorOutlineVariantFallBack,
                        ColorPalettes.getTickColor(context, false)
                ),
                new Color(
                        context.getString(R.string.pdf_highlighter_color_palette_item_medium_purple),
                        0xFF800080,                                                                                                                                                                                                       // Medium Purple
                        colorOutlineVariantFallBack,
                        ColorPalettes.getTickColor(context, false)
                ),
                new Color(
                        context.getString(R.string.pdf_highlighter_color_palette_item_medium_green),
                        0xFF008000,                                                                                                                                                                                                       // Medium Green
                        colorOutlineVariantFallBack,
                        ColorPalettes.getTickColor(context, false)
                ),
                new Color(
                        context.getString(R.string.pdf_highlighter_color_palette_item_rose_pink),
                        0xFFDC143C,                                                                                                                                                                                                       // Rose Pink
                        colorOutlineVariantFallBack,
                        ColorPalettes.getTickColor(context, false)
                ),
                new Color(
                        context.getString(R.string.pdf_highlighter_color_palette_item_steel_blue),
                        0xFF4682B4,                                                                                                                                                                                                       // Steel Blue
                        colorOutlineVariantFallBack,
                        ColorPalettes.getTickColor(context,false)
                ),
                new Color(
                        context.getString(R.string.pdf_highlighter_color_palette_item_lilac),
                        0xFF6A5ACD,                                                                                                                                                                                                       // Lilac
                        colorOutlineVariantFallBack,
                        ColorPalettes.getTickColor(context,false)
                ),
                new Color(
                        context.getString(R.string.pdf_highlighter_color_palette_item_sage_green),
                        0xFF556B2F,                                                                                                                                                                                                       // Sage Green
                        colorOutlineVariantFallBack,
                        ColorPalettes.getTickColor(context,false)
                ),
                new Color(
                        context.getString(R.string.pdf_highlighter_color_palette_item_beige),
                        0xFFDEB887,                                                                                                                                                                                                       // Beige
                        colorOutlineVariantFallBack,
                        ColorPalettes.getTickColor(context,false)
                )
        };
        // Arrays.asList wraps the array without copying it, so the list reads through to colors.
        // The array does not escape this method, so the list is the only way to reach it. Its size
        // stays 21.
        return Arrays.asList(colors);
    }

    /**
     * Picks the tick color for a swatch. When isLight equals the night-mode state, it returns the
     * colorSurfaceInverse color; otherwise it returns the colorOnSurfaceInverse color. For
     * example, in a light theme an entry passing false gets the surface-inverse color, and one
     * passing true gets the on-surface-inverse color; in a dark theme the two swap. Both
     * candidates are resolved on every call before the choice is made.
     */
    public static final int getTickColor(Context context, boolean isLight) {
        // First candidate, returned when isLight differs from the night-mode state.
        int colorOnSurfaceInverse = com.google.android.material.R.attr.colorOnSurfaceInverse;
        // Resource default for the first candidate, replaced below if the theme supplies a value.
        int colorOnSurfaceInverseFallback = context.getColor(R.color.default_light_tick_color);
        Integer colorOnSurfaceInverseThemeColor = ColorResolver.getThemeColor(colorOnSurfaceInverse, context);
        // colorOnSurfaceInverseFallback now holds the theme value when ColorResolver returned one,
        // and the resource default otherwise.
        if (colorOnSurfaceInverseThemeColor != null) colorOnSurfaceInverseFallback = colorOnSurfaceInverseThemeColor;

        // Second candidate, returned when isLight matches the night-mode state.
        int colorSurfaceInverse = com.google.android.material.R.attr.colorSurfaceInverse;
        // The dark tick resource backs colorSurfaceInverse, while the light tick resource backs
        // colorOnSurfaceInverse.
        int colorSurfaceInverseFallback = context.getColor(R.color.default_dark_tick_color);
        Integer colorSurfaceInverseThemeColor = ColorResolver.getThemeColor(colorSurfaceInverse, context);
        // Same rule as above: a non-null theme value overrides the resource default.
        if (colorSurfaceInverseThemeColor != null) colorSurfaceInverseFallback = colorSurfaceInverseThemeColor;

        // uiMode packs several fields into one int. 48 masks the night-mode bits and 32 is the
        // "night" value, matching Configuration.UI_MODE_NIGHT_MASK and UI_MODE_NIGHT_YES. An
        // undefined night mode and a "no" night mode both read as not dark.
        boolean isDarkTheme = (context.getResources().getConfiguration().uiMode & 48) == 32;

        // Comparing the two booleans with == covers both matching cases at once: a dark theme with
        // isLight true and a light theme with isLight false both return the surface-inverse color.
        if(isDarkTheme == isLight) return colorSurfaceInverseFallback;

        // Reached when isLight and the night-mode state differ, for example a dark theme with
        // isLight false.
        return colorOnSurfaceInverseFallback;
    }
}
