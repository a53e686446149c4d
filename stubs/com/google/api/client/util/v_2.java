/*
 * Stand-in under its short name for google-http-client's LoggingOutputStream, logging at CONFIG:
 * b is its log stream (getLogStream). The message codec of the handler base's output also goes by
 * this name; those callers only name the type.
 */
package com.google.api.client.util;

import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public class v_2 extends LoggingOutputStream {
    public final LoggingByteArrayOutputStream b;

    public v_2(OutputStream out, Logger logger, int contentLoggingLimit) {
        super(out, logger, Level.CONFIG, contentLoggingLimit);
        this.b = getLogStream();
    }
}
