/*
 * Describes the Preference styleable. The Preference array lists attribute resource IDs in
 * ascending order, and each Preference_ constant is an index into that array. The array is passed
 * to obtainStyledAttributes, and the TypedArray it returns keeps the same order, so each index
 * constant reads the value of one attribute. Several names occur twice, once with android_ and
 * once without, such as key at 6 and 26, and each copy has its own slot.
 */
package com.afollestad.dialogs.commons;

public final class R$styleable {
    /**
     * Indices 0 to 15 are the android_ entries and 16 to 36 are the rest, so the 37 constants
     * cover each of the 37 array slots exactly once.
     */
    public static int Preference_allowDividerAbove = 16;
    public static int Preference_allowDividerBelow = 17;
    public static int Preference_android_defaultValue = 11;
    public static int Preference_android_dependency = 10;
    public static int Preference_android_enabled = 2;
    public static int Preference_android_fragment = 13;
    public static int Preference_android_icon = 0;
    public static int Preference_android_iconSpaceReserved = 15;
    public static int Preference_android_key = 6;
    public static int Preference_android_layout = 3;
    public static int Preference_android_order = 8;
    public static int Preference_android_persistent = 1;
    public static int Preference_android_selectable = 5;
    public static int Preference_android_shouldDisableView = 12;
    public static int Preference_android_singleLineTitle = 14;
    public static int Preference_android_summary = 7;
    public static int Preference_android_title = 4;
    public static int Preference_android_widgetLayout = 9;
    public static int Preference_defaultValue = 18;
    public static int Preference_dependency = 19;
    public static int Preference_enableCopying = 20;
    public static int Preference_enabled = 21;
    public static int Preference_fragment = 22;
    public static int Preference_icon = 23;
    public static int Preference_iconSpaceReserved = 24;
    public static int Preference_isPreferenceVisible = 25;
    /**
     * For example, a TypedArray obtained with the Preference array gives getString(Preference_key)
     * the value in slot 26, which is attribute 2130969498.
     */
    public static int Preference_key = 26;
    public static int Preference_layout = 27;
    public static int Preference_order = 28;
    public static int Preference_persistent = 29;
    public static int Preference_selectable = 30;
    public static int Preference_shouldDisableView = 31;
    public static int Preference_singleLineTitle = 32;
    public static int Preference_summary = 33;
    public static int Preference_title = 34;
    /**
     * Slot 35 holds 2130970538, the same value as R$attr.useStockLayout, which ties this index to
     * that attribute.
     */
    public static int Preference_useStockLayout = 35;
    public static int Preference_widgetLayout = 36;
    /**
     * The entry order must stay in step with the index constants above, because moving any entry
     * would make those indices read the wrong attribute.
     */
    public static int[] Preference = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968634, 2130968636, 2130969097, 2130969101, 2130969173, 2130969176, 2130969337, 2130969416, 2130969422, 2130969463, 2130969498, 2130969534, 2130969927, 2130969981, 2130970127, 2130970159, 2130970183, 2130970267, 2130970433, 2130970538, 2130970577};
}
