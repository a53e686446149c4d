/*
 * Stands in for media3's Format.Builder under the name the caption reader uses: the fields a
 * track format is built from. The format class takes the builder as it is.
 */
package app.playback;

import java.util.List;

public final class FormatBuilder {
    public String id;
    public String containerMimeType;
    public String sampleMimeType;
    public String language;
    public int roleFlags;
    public int selectionFlags;
    public int accessibilityChannel = -1;
    public List<byte[]> initializationData;
}
