/*
 * Wraps android.util.Log with a fixed tag, a bracketed label prefix and a verbosity level found
 * once at construction. The kind field picks between two uses: kind 1 is a logger, while kind 0
 * reuses the same fields as a plain result holder whose toString reports them.
 */
package cn.talbetor.common;

import android.util.Log;

import util.Conditions;

import java.util.Locale;

public final class TaggedLogger {


  public final int level ;

  public final String prefix;
  public final int kind;
  public final String tag;

  /** Create a new logger for the given tag that prefixes each message with the given labels. */
  public TaggedLogger(String prefix, String[] tags) {
    kind = 1;
    if (tags.length == 0) {
      this.prefix = "";
    } else {
      StringBuilder sb = new StringBuilder();
      sb.append('[');
      for (String label : tags) {
        // A length above 1 means a label already follows the '[', so a comma is needed before the
        // next one.
        if (sb.length() > 1) {
          sb.append(",");
        }
        sb.append(label);
      }
      this.prefix = sb.append("] ").toString();
    }

    // The parameter here shadows the field, so the tag comes from the argument and not from the
    // label prefix built above.
    tag = prefix;
    Conditions.check(
            tag.length() <= 23,
            "tag \"%s\" is longer than the %d character maximum",
            tag,
            23);

// Determine at what level we should be logging.
    int l;
    // Stops at the lowest loggable priority; if none is loggable, l ends at ASSERT + 1, so debug
    // never writes.
    for (l = Log.VERBOSE; l <= Log.ASSERT; l++) {
// If it is loggable, we're good.
      if (Log.isLoggable(tag, l)) {
        break;
      }
    }
    level = l;
  }


  public void debug(String format, Object... args) {
    // Messages are written only when DEBUG (3) or a lower priority is loggable for the tag.
    if (level <= Log.DEBUG) {
      Log.d(tag, format(format, args));
    }
  }

  public String format(String format, Object... args) {
    // With no arguments the text is used as is, so a stray '%' cannot break formatting.
    if (args.length > 0) {
      format = String.format(Locale.US, format, args);
    }
    return prefix.concat(format);
  }

  public void warn(String format, Object... args) {
    // Unlike debug, this does not check the level.
    Log.w(tag, format(format, args));
  }





  @Override
  public String toString() {
    switch (kind) {
      case 0:
        return new StringBuffer().append("result:" + level).append(" successMsg:" + tag).append(" errorMsg:" + prefix).toString();


      default:
        return super.toString();
    }


  }

  /**
   * Result-holder form: the level holds a result code, the tag a success message and the prefix an
   * error message.
   */
  public TaggedLogger(int level, String successMsg, String errorMsg) {
    super();

    this.kind = 0;

    this.level = level;

    this.tag = successMsg;

    this.prefix = errorMsg;

  }
}
