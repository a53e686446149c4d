package app.log;

import logbase.NamedLogger;

/**
 * Logger of one tag, created on demand by the tag cache; the tag is the logger's name, already
 * cut to the 23 characters that Android allows.
 */
public final class TagLogger extends NamedLogger {
}
