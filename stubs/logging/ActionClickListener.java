// Stand-in for SLF4J's LoggerFactory under the name the callers use: the logger of a class, from the real
// factory.
package logging;

import org.slf4j.LoggerFactory;

public final class ActionClickListener {
    private ActionClickListener() {
    }

    public static LogWriter forClass(Class<?> type) {
        return new LogWriter(LoggerFactory.getLogger(type));
    }
}
