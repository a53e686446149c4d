/*
 * Maps string resource names to integer IDs, and Resources.getString or Context.getString resolves
 * each ID to its text.
 */
package com.afollestad.dialogs.commons;

public final class R$string {
    public static int md_back_label = 2131952392;
    public static int md_cancel_label = 2131952393;
    public static int md_choose_label = 2131952394;
    public static int md_custom_label = 2131952395;
    public static int md_done_label = 2131952396;
    public static int md_error_label = 2131952397;
    public static int md_presets_label = 2131952398;
    public static int md_storage_perm_error = 2131952399;
    /**
     * new_folder has no md_ prefix, and its ID sits apart from the consecutive run of md_ IDs
     * above.
     */
    public static int new_folder = 2131952637;
}
