/*
 * The subtitle parser factory an extractor provider of the app's media player copy holds: it tells
 * whether it can parse a format, and makes the parser for one it can.
 */
package source;

public interface SubtitleParserFactory {

    boolean supportsFormat(androidx.media3.common.b format);

    subtitle.SubtitleParser createParser(androidx.media3.common.b format);
}
