/*
 * Stand-in for media3's WebVTT cue parsing under the name the callers use: cuePattern matches a cue's timing
 * line; parseCue(id, matcher, reader, styles) parses the cue whose timing line the matcher matched (after the
 * optional id line) and the text lines that follow, handing on to the served WebvttCueParser with the styles
 * turned into its WebvttCssStyle; the reader ends after the cue's text. null when the cue can't be parsed.
 */
package webvtt;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.text.webvtt.WebvttCssStyle;
import androidx.media3.extractor.text.webvtt.WebvttCueInfo;
import androidx.media3.extractor.text.webvtt.WebvttCueParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import media.ByteArrayReader;

public final class WebVttParserUtil {
    public static final Pattern cuePattern = WebvttCueParser.CUE_HEADER_PATTERN;

    private WebVttParserUtil() {
    }

    public static WebVttCue parseCue(String id, Matcher matcher, ByteArrayReader reader, List styles) {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        byte[] head = ((id != null ? id + "\n" : "") + matcher.group(0) + "\n").getBytes(StandardCharsets.UTF_8);
        text.write(head, 0, head.length);
        text.write(reader.data, reader.position, reader.limit - reader.position);
        ParsableByteArray input = new ParsableByteArray(text.toByteArray());
        List<WebvttCssStyle> cssStyles = new ArrayList<>();
        for (Object style : styles) {
            cssStyles.add(toCssStyle((WebVttStyle) style));
        }
        WebvttCueInfo info = WebvttCueParser.parseCue(input, cssStyles);
        reader.setPosition(Math.min(reader.limit, reader.position + Math.max(0, input.getPosition() - head.length)));
        return info == null ? null : new WebVttCue(info.cue, info.startTimeUs, info.endTimeUs);
    }

    private static WebvttCssStyle toCssStyle(WebVttStyle style) {
        WebvttCssStyle css = new WebvttCssStyle();
        css.setTargetId(style.targetId);
        css.setTargetTagName(style.targetTag);
        css.setTargetClasses(style.targetClasses.toArray(new String[0]));
        css.setTargetVoice(style.targetVoice);
        css.setFontFamily(style.fontFamily);
        if (style.hasFontColor) {
            css.setFontColor(style.fontColor);
        }
        if (style.hasBackgroundColor) {
            css.setBackgroundColor(style.backgroundColor);
        }
        if (style.lineThrough != -1) {
            css.setLinethrough(style.lineThrough == 1);
        }
        if (style.textDecoration != -1) {
            css.setUnderline(style.textDecoration == 1);
        }
        if (style.fontWeight != -1) {
            css.setBold(style.fontWeight == 1);
        }
        if (style.fontStyle != -1) {
            css.setItalic(style.fontStyle == 1);
        }
        if (style.fontSizeUnit != -1) {
            css.setFontSizeUnit(style.fontSizeUnit);
            css.setFontSize(style.fontSize);
        }
        if (style.rubyPosition != -1) {
            css.setRubyPosition(style.rubyPosition);
        }
        css.setCombineUpright(style.textCombineUpright);
        return css;
    }
}
