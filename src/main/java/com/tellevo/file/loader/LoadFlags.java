package com.tellevo.file.loader;

/**
 * How a folder listing is made: include hidden and system entries, follow links, and descend
 * into sub-folders. All start false.
 */
public final class LoadFlags {
    public boolean showHidden;
    public boolean showSystem;
    public boolean followLinks;
    public boolean recursive;
}
