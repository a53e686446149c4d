package drive;

import cn.talbetor.common.Keyed;

/**
 * An item of a Drive listing that has an image: the folder adapter hands such an item itself to
 * Glide instead of loading a path or a Uri.
 */
public interface DriveImageable extends Keyed {
}
