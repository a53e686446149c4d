// Stand-in for ML Kit's logged detector options (not served) under the name the callers use: the options of
// the detector an event is logged for; the events only carry them.
package logging;

public class EventOptions {
}
