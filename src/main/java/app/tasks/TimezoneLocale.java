/*
 * Reads the device's UTC offset and locale once in doInitialize and stores them in fields, which
 * the getters return only after checkInitialized runs.
 */
package app.tasks;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** Computes the device timezone offset and locale tag on initialization. */
public final class TimezoneLocale extends InitializableComponent2 {
  public TimezoneLocale(TransparentActAdapter adapter) {
    super(adapter);
  }

  /** Timezone offset from UTC in minutes, including daylight saving time. */
  public long offsetMinutes;

  /** Locale tag (lowercase language-country). */
  public String localeTag;

  @Override
  public final boolean doInitialize() {
    Calendar cal = Calendar.getInstance();
    TimeUnit timeUnit = TimeUnit.MINUTES;
    int rawOffset =
        cal.get(Calendar.ZONE_OFFSET);

    int currentDstOffset =
        cal.get(Calendar.DST_OFFSET);

    // Both offsets are in milliseconds and are read once, so the stored offset keeps the daylight
    // saving state from initialization time; e.g. 3600000 + 3600000 = 7200000 ms gives 120
    // minutes.
    int totalOffsetMillis =
        rawOffset + currentDstOffset;

    this.offsetMinutes =
        timeUnit.convert(totalOffsetMillis, TimeUnit.MILLISECONDS);

    Locale locale = Locale.getDefault();

    // Locale.ENGLISH keeps the lowercasing free of the default locale's case rules; e.g. "en" and
    // "US" give "en-us", while an empty country gives "en-".
    String lowercaseLanguage = locale.getLanguage()
        .toLowerCase(Locale.ENGLISH);

    String lowercaseCountry = locale.getCountry()
        .toLowerCase(Locale.ENGLISH);

    this.localeTag =
        new StringBuilder(String.valueOf(lowercaseLanguage).length() + 1
                + String.valueOf(lowercaseCountry).length())
            .append(lowercaseLanguage)
            .append('-')
            .append(lowercaseCountry)
            .toString();

    return false;
  }

  public final long getOffsetMinutes() {
    checkInitialized();
    return this.offsetMinutes;
  }

  public final String getLocaleTag() {
    checkInitialized();
    return this.localeTag;
  }
}
