/*
 * The date text of the more screen's calendar, under the name the screen calls it by: a calendar day
 * (month counted from 1) as yyyy-MM-dd.
 */
package hotspot;

import java.util.Locale;

public final class HotspotHttpServer {
    private HotspotHttpServer() {
    }

    public static CharSequence formatDate(int year, int month, int day) {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }
}
