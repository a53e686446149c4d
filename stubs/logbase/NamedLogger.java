// Stand-in for slf4j-android's logger adapter (a NamedLoggerBase) under the name the callers use: logs
// through android.util.Log under its name as the tag, each level only when Log says that level is loggable
// for the tag. Messages are formatted with SLF4J's MessageFormatter.
package logbase;

import android.util.Log;

import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MarkerIgnoringBase;
import org.slf4j.helpers.MessageFormatter;

public class NamedLogger extends MarkerIgnoringBase implements logapi.AppLogger {
    /**
     * No constructor sets name, so it stays null until a caller assigns it, whereas
     * slf4j-android's adapter takes its tag as a constructor argument. The on and log methods pass
     * name to android.util.Log as the tag.
     */
    public String name;

    @Override
    public String getName() {
        return name;
    }

    boolean on(int priority) {
        return Log.isLoggable(name, priority);
    }

    void log(int priority, String message, Throwable t) {
        if (t != null) {
            message = message + '\n' + Log.getStackTraceString(t);
        }
        Log.println(priority, name, message);
    }

    void format(int priority, String format, Object... args) {
        if (on(priority)) {
            FormattingTuple tuple = MessageFormatter.arrayFormat(format, args);
            log(priority, tuple.getMessage(), tuple.getThrowable());
        }
    }

    @Override
    public boolean isTraceEnabled() {
        return on(Log.VERBOSE);
    }

    @Override
    public void trace(String msg) {
        if (on(Log.VERBOSE)) {
            log(Log.VERBOSE, msg, null);
        }
    }

    @Override
    public void trace(String format, Object arg) {
        format(Log.VERBOSE, format, arg);
    }

    @Override
    public void trace(String format, Object arg1, Object arg2) {
        format(Log.VERBOSE, format, arg1, arg2);
    }

    @Override
    public void trace(String format, Object... arguments) {
        format(Log.VERBOSE, format, arguments);
    }

    @Override
    public void trace(String msg, Throwable t) {
        if (on(Log.VERBOSE)) {
            log(Log.VERBOSE, msg, t);
        }
    }

    @Override
    public boolean isDebugEnabled() {
        return on(Log.DEBUG);
    }

    @Override
    public void debug(String msg) {
        if (on(Log.DEBUG)) {
            log(Log.DEBUG, msg, null);
        }
    }

    @Override
    public void debug(String format, Object arg) {
        format(Log.DEBUG, format, arg);
    }

    @Override
    public void debug(String format, Object arg1, Object arg2) {
        format(Log.DEBUG, format, arg1, arg2);
    }

    @Override
    public void debug(String format, Object... arguments) {
        format(Log.DEBUG, format, arguments);
    }

    @Override
    public void debug(String msg, Throwable t) {
        if (on(Log.DEBUG)) {
            log(Log.DEBUG, msg, t);
        }
    }

    @Override
    public boolean isInfoEnabled() {
        return on(Log.INFO);
    }

    @Override
    public void info(String msg) {
        if (on(Log.INFO)) {
            log(Log.INFO, msg, null);
        }
    }

    @Override
    public void info(String format, Object arg) {
        format(Log.INFO, format, arg);
    }

    @Override
    public void info(String format, Object arg1, Object arg2) {
        format(Log.INFO, format, arg1, arg2);
    }

    @Override
    public void info(String format, Object... arguments) {
        format(Log.INFO, format, arguments);
    }

    @Override
    public void info(String msg, Throwable t) {
        if (on(Log.INFO)) {
            log(Log.INFO, msg, t);
        }
    }

    @Override
    public boolean isWarnEnabled() {
        return on(Log.WARN);
    }

    @Override
    public void warn(String msg) {
        if (on(Log.WARN)) {
            log(Log.WARN, msg, null);
        }
    }

    @Override
    public void warn(String format, Object arg) {
        format(Log.WARN, format, arg);
    }

    @Override
    public void warn(String format, Object arg1, Object arg2) {
        format(Log.WARN, format, arg1, arg2);
    }

    @Override
    public void warn(String format, Object... arguments) {
        format(Log.WARN, format, arguments);
    }

    @Override
    public void warn(String msg, Throwable t) {
        if (on(Log.WARN)) {
            log(Log.WARN, msg, t);
        }
    }

    @Override
    public boolean isErrorEnabled() {
        return on(Log.ERROR);
    }

    @Override
    public void error(String msg) {
        if (on(Log.ERROR)) {
            log(Log.ERROR, msg, null);
        }
    }

    @Override
    public void error(String format, Object arg) {
        format(Log.ERROR, format, arg);
    }

    @Override
    public void error(String format, Object arg1, Object arg2) {
        format(Log.ERROR, format, arg1, arg2);
    }

    @Override
    public void error(String format, Object... arguments) {
        format(Log.ERROR, format, arguments);
    }

    @Override
    public void error(String msg, Throwable t) {
        if (on(Log.ERROR)) {
            log(Log.ERROR, msg, t);
        }
    }
}
