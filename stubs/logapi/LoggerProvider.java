// Stand-in for SLF4J's ILoggerFactory under the name the callers use: hands out the logger of a name, as
// the real factory type.
package logapi;

import org.slf4j.ILoggerFactory;

public interface LoggerProvider extends ILoggerFactory {
    @Override
    AppLogger getLogger(String name);
}
