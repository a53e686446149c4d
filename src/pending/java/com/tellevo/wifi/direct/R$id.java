/*
 * Holds named non-final static int identifiers for id resources.
 */
package com.tellevo.wifi.direct;

/**
 * Fields are listed in ascending numeric order and every value differs, so no two names share an
 * identifier.
 */
public final class R$id {
    public static int change_name_edittext = 2131296651;
    public static int imageView = 2131297106;
    public static int ivItemStatus = 2131297193;
    public static int ivItemSyncStatus = 2131297194;
    public static int ivItemType = 2131297195;
    /**
     * The iv, ll and tv entries for Receive, Recommendations, Send and Settings form three
     * parallel sets of four, each set with its own value range.
     */
    public static int ivReceive = 2131297201;
    public static int ivRecommendations = 2131297203;
    public static int ivSend = 2131297207;
    public static int ivSettings = 2131297208;
    public static int llReceive = 2131297289;
    public static int llRecommendations = 2131297290;
    public static int llSend = 2131297291;
    public static int llSettings = 2131297292;
    public static int progressBar = 2131297682;
    public static int swEnableWifiDirect = 2131297969;
    public static int tvItemSyncing = 2131298193;
    public static int tvItemTitle = 2131298194;
    public static int tvReceive = 2131298220;
    public static int tvRecommendations = 2131298222;
    public static int tvSend = 2131298228;
    public static int tvSettings = 2131298229;
    public static int tvTopNavTitle = 2131298260;
}
