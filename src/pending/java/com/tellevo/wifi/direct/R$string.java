/*
 * Holds named non-final static int identifiers for string resources, listed alphabetically with
 * values rising in the same order.
 */
package com.tellevo.wifi.direct;

/**
 * None of the fields is final, so each read fetches the current field value, and a value changed
 * at runtime would be seen by every later read.
 */
public final class R$string {
    public static int about_app = 2131951672;
    /**
     * ad_message, ad_no, ad_title and ad_yes take four consecutive values, and banner_text and
     * banner_title are likewise adjacent.
     */
    public static int ad_message = 2131951684;
    public static int ad_no = 2131951685;
    public static int ad_title = 2131951686;
    public static int ad_yes = 2131951687;
    public static int alert = 2131951695;
    public static int alert_dialog_title = 2131951698;
    public static int app_main_title = 2131951725;
    public static int available_devices = 2131951767;
    public static int banner_text = 2131951771;
    public static int banner_title = 2131951772;
    public static int clean_cache = 2131951859;
    public static int close_drawer = 2131951870;
    public static int enable_wifi_direct_before_using = 2131952041;
    public static int history = 2131952256;
    public static int mail_to_developers = 2131952358;
    public static int open_drawer = 2131952694;
    public static int rate_app = 2131952851;
    public static int receive = 2131952863;
    public static int receiving = 2131952865;
    public static int recomendations = 2131952869;
    public static int send = 2131952945;
    public static int sending = 2131952950;
    public static int settings = 2131952956;
    public static int settings_of_wifi_direct = 2131952957;
    public static int store_location = 2131953039;
    public static int syncing = 2131953047;
    public static int title_activity_peers_holder = 2131953058;
}
