/*
 * Stand-in for PrettyTime under its short name: relative times ("3 minutes ago") in a locale, handed on to the
 * served PrettyTime. a is the locale (applied before each format), b the units with their formats (the served
 * units, each format wrapped in a c_2), c a cached value that the callers clear. b(date), format(date) and
 * OooO0oO(date) format a date relative to now.
 */
package y90;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.ocpsoft.prettytime.PrettyTime;
import org.ocpsoft.prettytime.TimeUnit;

public class b {
    private final PrettyTime real = new PrettyTime();
    public Locale a;
    public Map<TimeUnit, c_2> b = new LinkedHashMap<>();
    public Object c;

    public b() {
        this.a = real.getLocale();
        for (TimeUnit unit : real.getUnits()) {
            b.put(unit, new c_2(real.getFormat(unit)));
        }
    }

    public String format(Date date) {
        if (a != null && !a.equals(real.getLocale())) {
            real.setLocale(a);
        }
        return real.format(date);
    }

    public String b(Date date) {
        return format(date);
    }

    public String OooO0oO(Date date) {
        return format(date);
    }
}
