/*
 * Carries the settings for one folder load: the comparator, the display setting, and flags that
 * all default to true.
 */
package com.tellevo.file.loader;

import com.tellevo.file.file.DisplaySetting;
import com.tellevo.file.file.FileItemComparator;

public final class LoadOptions {
    /**
     * 是否启用缩略图
     */
    public boolean enableThumbnails = true;
    /**
     * 是否启用图标
     */
    public boolean enableIcons = true;

    public boolean sortByName = true;
    /**
     * 是否文件夹在前
     */
    public boolean foldersFirst = true;

    public FileItemComparator source;
    public DisplaySetting  filter;
}
