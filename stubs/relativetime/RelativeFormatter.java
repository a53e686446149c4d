// Stand-in for PrettyTime's TimeFormat (the app's copy of the relative time formatter) under the name the
// callers use: formats a time span and decorates the text with its past or future wording.
package relativetime;

import timespan.TimeSpan;

public interface RelativeFormatter {
    String format(TimeSpan span);

    String decorate(TimeSpan span, String time);
}
