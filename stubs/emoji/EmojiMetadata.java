/*
 * Stands in for emoji2's TypefaceEmojiRasterizer (an emoji's metadata) under the name the emoji
 * processor uses: its flatbuffer item, and glyphFlags, whose low two bits cache whether the system
 * font draws it (0 unknown, 1 no, 2 yes).
 */
package emoji;

import flatbuffer.MetadataItem;

public class EmojiMetadata {
    public final MetadataItem item;
    public int glyphFlags;

    public EmojiMetadata(MetadataItem item) {
        this.item = item;
    }

    public MetadataItem getItem() {
        return item;
    }
}
