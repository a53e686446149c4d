/*
 * Holds named non-final static int identifiers for color resources.
 */
package com.tellevo.wifi.direct;

public final class R$color {
    /**
     * Because these fields are non-final, they are not compile-time constants, so each read goes
     * through the field and none can serve as a switch case label.
     */
    public static int cBannerBlock = 2131099728;
    public static int cDeviceListItemSyncing = 2131099729;
    public static int cDeviceListItemTitle = 2131099730;
    public static int cDivider = 2131099731;
    public static int cProgressbar = 2131099732;
    public static int cTextGrey = 2131099733;
    public static int cTextPrimary = 2131099734;
    public static int cWhite = 2131099735;
    public static int colorAccent = 2131099749;
    public static int colorPrimary = 2131099754;
    public static int colorPrimaryDark = 2131099755;
    public static int textBackColor = 2131100991;
    public static int textColor = 2131100992;
}
