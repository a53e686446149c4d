// Stand-in for SLF4J's Logger under its short name: each call hands on to the real SLF4J logger at debug level,
// the message pattern last as the callers pass it.
package aa0;

import org.slf4j.Logger;

public class b {
    public final Logger logger;

    public b(Logger logger) {
        this.logger = logger;
    }

    /** logger.debug(format, arg). */
    public void A(Object arg, String format) {
        logger.debug(format, arg);
    }

    /** logger.debug(format, first, second). */
    public void n(Object first, Object second, String format) {
        logger.debug(format, first, second);
    }
}
