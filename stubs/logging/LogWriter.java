// Stand-in for SLF4J's Logger as the SMB client (smbj) calls it, under the name the callers use: log is info,
// logWithArg and logException are debug. Each call is handed on to the real SLF4J logger.
package logging;

import org.slf4j.Logger;

public class LogWriter {
    public final Logger logger;

    public LogWriter(Logger logger) {
        this.logger = logger;
    }

    public void log(String message) {
        logger.info(message);
    }

    public void logWithArg(Object arg, String format) {
        logger.debug(format, arg);
    }

    public void logException(String message, Throwable e) {
        logger.debug(message, e);
    }
}
