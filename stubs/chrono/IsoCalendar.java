// Stand-in for threetenbp's IsoChronology under the name FileActions reads it by (the instance is
// read, as an IsoCalendar, before the formatter is set to the ISO chronology): it holds the real
// IsoChronology.INSTANCE, which is final and so can't be extended.
package chrono;

import org.threeten.bp.chrono.IsoChronology;

public final class IsoCalendar {

    public static final IsoCalendar INSTANCE = new IsoCalendar(IsoChronology.INSTANCE);

    public final IsoChronology real;

    private IsoCalendar(IsoChronology real) {
        this.real = real;
    }
}
