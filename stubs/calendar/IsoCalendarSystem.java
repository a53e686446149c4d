// Stand-in for threetenbp's IsoChronology under the name the date code uses: the ISO calendar
// system, one instance, wrapping the real IsoChronology.
package calendar;

import org.threeten.bp.chrono.IsoChronology;

public final class IsoCalendarSystem extends CalendarSystem {

	public static final IsoCalendarSystem INSTANCE = new IsoCalendarSystem();

	private IsoCalendarSystem() {
		super(IsoChronology.INSTANCE);
	}
}
