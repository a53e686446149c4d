// Stand-in for threetenbp's Chronology under the name the date code uses: a calendar system,
// known by its id; it hands on to the real Chronology it wraps.
package calendar;

import org.threeten.bp.chrono.Chronology;

public class CalendarSystem {

	public final Chronology chronology;

	public CalendarSystem(Chronology chronology) {
		this.chronology = chronology;
	}

	public String getId() {
		return chronology.getId();
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof CalendarSystem && chronology.equals(((CalendarSystem) other).chronology);
	}

	@Override
	public int hashCode() {
		return chronology.hashCode();
	}

	@Override
	public String toString() {
		return chronology.toString();
	}
}
