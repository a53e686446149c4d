/*
 * Stand-in for media3's WebvttCssStyle under the name the callers use, with its fields open as the style block
 * parser fills them: the selector (targetId, targetTag, targetClasses, targetVoice) and the declared font family,
 * colours, size (fontSize, fontSizeUnit: 1 px, 2 em, 3 %), weight, style, decorations, ruby position and
 * text-combine-upright. The int flags are -1 while unset and 1 when set.
 */
package webvtt;

import java.util.Collections;
import java.util.Set;

public final class WebVttStyle {
    public String targetId = "";
    public String targetTag = "";
    public Set<String> targetClasses = Collections.emptySet();
    public String targetVoice = "";
    public String fontFamily;
    public int fontColor;
    public boolean hasFontColor;
    public int backgroundColor;
    public boolean hasBackgroundColor;
    public int lineThrough = -1;
    public int textDecoration = -1;
    public int fontWeight = -1;
    public int fontStyle = -1;
    public float fontSize;
    public int fontSizeUnit = -1;
    public int rubyPosition = -1;
    public boolean textCombineUpright;
}
