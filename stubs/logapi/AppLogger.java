// Stand-in for SLF4J's Logger under the name the callers use: it is the real Logger type.
package logapi;

public interface AppLogger extends org.slf4j.Logger {
}
