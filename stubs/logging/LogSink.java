// Stand-in for media3's Log.Logger under the name the callers use: where log lines go; the lines are written
// to the platform log, so the sink is only held.
package logging;

public interface LogSink {
}
