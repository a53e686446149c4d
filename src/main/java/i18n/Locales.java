package i18n;

import java.util.Locale;

/**
 * Locales the app parses with: DEFAULT is the device's default locale when the class loads.
 */
public final class Locales {
    public static final Locale DEFAULT = Locale.getDefault();

    private Locales() {
    }
}
