/*
 * Attribute data for NamedSpinner: an array of three attribute ids, plus index fields that point
 * into that array.
 */
package com.tellevo.croppedscreenrecorder;

public final class R$styleable
{
    public static int[] NamedSpinner;
    public static int NamedSpinner_android_entries;
    public static int NamedSpinner_android_name;
    public static int NamedSpinner_android_textAppearance;
    
    static {
        // entries reads element 2 and textAppearance reads element 1. name is never assigned, so
        // it keeps its default of 0, the first element.
        NamedSpinner = new int[] {
            16842755, 16842804, 16842930
        };
        R$styleable.NamedSpinner_android_entries = 2;
        R$styleable.NamedSpinner_android_textAppearance = 1;
    }
}
