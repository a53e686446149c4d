package app.util3;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import ea0.DateTime;
import ea0.Timestamp;
import ea0.Zone;
import ga0.DateFormatBuilder;
import ga0.DateFormatter;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

public abstract class FormatUtils {
    /**
     * Picks the largest unit the size reaches, dividing by powers of 1000 when si is true and of
     * 1024 otherwise. Sizes below one kilo unit, including zero and negative values, come back as
     * a plain byte count.
     */
    public static final String formatFileSize(int digits, long bytes, boolean si) {
        long exaBytes;
        if (si) {
            exaBytes = 1000000000000000000L;
        } else {
            exaBytes = 1152921504606846976L;
        }
        long petaBytes;
        if (si) {
            petaBytes = 1000000000000000L;
        } else {
            petaBytes = 1125899906842624L;
        }
        long teraBytes;
        if (si) {
            teraBytes = 1000000000000L;
        } else {
            teraBytes = 1099511627776L;
        }
        int gigaBytes;
        if (si) {
            gigaBytes = 1000000000;
        } else {
            gigaBytes = 1073741824;
        }
        int megaBytes;
        if (si) {
            megaBytes = 1000000;
        } else {
            megaBytes = 1048576;
        }
        int kiloBytes;
        if (si) {
            kiloBytes = 1000;
        } else {
            kiloBytes = 1024;
        }
        // Checks run from the largest unit down, so the first match wins. For example, 1536 bytes
        // with si false is divided by 1024 to give 1.5.
        if (bytes >= exaBytes) {
            return String.format(dramerex.g_2.j(digits, "%.", "f EB"),
                    Arrays.copyOf(new Object[]{Float.valueOf(bytes / (exaBytes * 1.0F))}, 1));
        }
        if (bytes >= petaBytes) {
            return String.format(dramerex.g_2.j(digits, "%.", "f PB"),
                    Arrays.copyOf(new Object[]{Float.valueOf(bytes / (petaBytes * 1.0F))}, 1));
        }
        if (bytes >= teraBytes) {
            return String.format(dramerex.g_2.j(digits, "%.", "f TB"),
                    Arrays.copyOf(new Object[]{Float.valueOf(bytes / (teraBytes * 1.0F))}, 1));
        }
        if (bytes >= gigaBytes) {
            return String.format(dramerex.g_2.j(digits, "%.", "f GB"),
                    Arrays.copyOf(new Object[]{Float.valueOf(bytes / (gigaBytes * 1.0F))}, 1));
        }
        if (bytes >= megaBytes) {
            return String.format(dramerex.g_2.j(digits, "%.", "f MB"),
                    Arrays.copyOf(new Object[]{Float.valueOf(bytes / (megaBytes * 1.0F))}, 1));
        }
        if (bytes >= kiloBytes) {
            return String.format(dramerex.g_2.j(digits, "%.", "f KB"),
                    Arrays.copyOf(new Object[]{Float.valueOf(bytes / (kiloBytes * 1.0F))}, 1));
        }
        return bytes + " B";
    }

    /** The same text as formatFileSize, under the name some callers use. */
    public static final String formatSize(int digits, long bytes, boolean si) {
        return formatFileSize(digits, bytes, si);
    }

    /** Two digits in binary units, as most callers of formatFileSize ask for. */
    public static final String formatSize(long bytes) {
        return formatFileSize(2, bytes, false);
    }

    /**
     * Scales by the system display density and truncates toward zero, so 10 at density 2.75 gives
     * 27.
     */
    public static final int dpToPx(Number number) {
        return (int) (number.floatValue() * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Formats in the default time zone. If the zoned conversion throws, the date-time stays null
     * and the formatted text stays empty until the fallback below.
     */
    public static String formatDateTime(long timestamp) {
        DateTime dateTime;
        try {
            dateTime = DateTime.ofInstant(Timestamp.ofEpochMilli(timestamp), Zone.of(TimeZone.getDefault().getID()));
        } catch (Exception e) {
            e.printStackTrace();
            dateTime = null;
        }
        DateFormatter defaultFormatter = DateFormatter.DEFAULT;
        DateFormatBuilder dateFormatBuilder = new DateFormatBuilder();
        dateFormatBuilder.appendPattern("yyyy-MM-dd HH:mm:ss");
        DateFormatter formatter = dateFormatBuilder.toFormatter();
        String format;
        if (dateTime == null) {
            format = "";
        } else {
            format = formatter.format(dateTime);
        }
        // Fall back to the platform formatter when the zoned conversion failed
        if (TextUtils.isEmpty(format)) {
            Date date = new Date();
            date.setTime(timestamp);
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
        }
        g00.k_2.c(format);
        return format;
    }

    /** The modification time as the scan screens show it (formatDateTime). */
    public static String formatTime(Context context, Long time) {
        return formatDateTime(time);
    }

    /** The lower-case extension of a file name, without the dot; "" when it has none. */
    public static String getExtension(String name) {
        if (!TextUtils.isEmpty(name) && name.contains(".")) {
            return name.substring(name.lastIndexOf(".") + 1).toLowerCase();
        }
        return "";
    }
}
