// Stand-in for threetenbp's IsoChronology under the name FileActions reads it by (the instance is
// read before the formatter is set to the ISO chronology): the real IsoChronology.INSTANCE.
package chrono;

import org.threeten.bp.chrono.IsoChronology;

public final class IsoCalendar {

    public static final IsoChronology INSTANCE = IsoChronology.INSTANCE;

    private IsoCalendar() {
    }
}
