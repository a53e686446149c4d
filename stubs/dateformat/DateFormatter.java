// Stands in for java.time's DateTimeFormatter under the name the callers use (a desugared time library's copy); wraps the real one.
package dateformat;

import java.time.chrono.IsoChronology;
import java.time.format.DateTimeFormatter;
import java.time.format.DecimalStyle;
import java.time.format.ResolverStyle;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalField;
import java.util.Locale;
import java.util.Set;

/**
 * Wraps a real DateTimeFormatter, copying its locale, decimal style and resolver settings into
 * fields; formatting goes through it.
 */
public final class DateFormatter {
    public static final DateFormatter DEFAULT = new DateFormatter(DateTimeFormatter.ISO_LOCAL_DATE_TIME);

    /** The real formatter; it is also the printer that a rebuilt formatter starts from. */
    public final DateTimeFormatter printer;
    public final Locale locale;
    public final DecimalStyle symbols;
    public final ResolverStyle resolveStyle;
    public final Set<TemporalField> resolveFields;

    public DateFormatter(DateTimeFormatter formatter) {
        this.printer = formatter;
        this.locale = formatter.getLocale();
        this.symbols = formatter.getDecimalStyle();
        this.resolveStyle = formatter.getResolverStyle();
        this.resolveFields = formatter.getResolverFields();
    }

    /**
     * Keeps the given formatter's chronology and zone, as no argument sets them.
     */
    public DateFormatter(DateTimeFormatter printer, Locale locale, DecimalStyle symbols, ResolverStyle resolveStyle, Set<TemporalField> resolveFields) {
        this(printer.withLocale(locale).withDecimalStyle(symbols).withResolverStyle(resolveStyle).withResolverFields(resolveFields));
    }

    public static DateFormatter ofPattern(String pattern) {
        return new DateFormatter(DateTimeFormatter.ofPattern(pattern));
    }

    public static DateFormatter ofPattern(String pattern, Locale locale) {
        return new DateFormatter(DateTimeFormatter.ofPattern(pattern, locale));
    }

    public DateFormatter withIsoChronology() {
        return new DateFormatter(printer.withChronology(IsoChronology.INSTANCE));
    }

    public String format(TemporalAccessor temporal) {
        return printer.format(temporal);
    }
}
