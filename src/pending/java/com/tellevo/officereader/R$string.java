/*
 * String resource IDs used for the viewer title, error texts and the labels passed to the preview
 * page.
 */
package com.tellevo.officereader;

public final class R$string
{
    /**
     * Sent to the page as the label query parameter.
     */
    public static int office_preview_aria_label = 2131952663;
    public static int office_reader_copy_failed = 2131952664;
    public static int office_reader_copy_label = 2131952665;
    public static int office_reader_copy_succeeded = 2131952666;
    public static int office_reader_error_title = 2131952667;
    public static int office_reader_loading = 2131952668;
    public static int office_reader_page_failed = 2131952669;
    public static int office_reader_pick_document = 2131952670;
    public static int office_reader_pick_unavailable = 2131952671;
    /**
     * Sent to the page as the previewFailed query parameter.
     */
    public static int office_reader_preview_failed = 2131952672;
    public static int office_reader_renderer_stopped = 2131952673;
    public static int office_reader_source_unavailable = 2131952674;
    public static int office_reader_unsupported_format = 2131952675;
    /**
     * Sent to the page as the webviewIncapable query parameter.
     */
    public static int office_reader_webview_incapable = 2131952676;
    /**
     * Shown by showFallbackMessage when the WebView major version is 1 to 97.
     */
    public static int office_reader_webview_too_old = 2131952677;
    /**
     * Toolbar title, and the display name used when a uri has no last path segment.
     */
    public static int office_viewer = 2131952678;
}
