/*
 * Adds OneDrive-specific fields (a OneDrive id, a path and a web URL) to the shared FileItem
 * model, with plain getters and setters, including accessors for the inherited parentId field.
 */
package com.tellevo.file.fragment.x.onedrive;

import cn.talbetor.greendao.FileItem;

import org.jetbrains.annotations.Nullable;

public final class OneDriveFileItem extends FileItem {
    private String oneDriveId;
    /**
     * When a loaded folder is one of these items, the folder dialog reports this path on confirm
     * instead of the generic absolute path.
     */
    private String path;
    private String webUrl;

    public OneDriveFileItem() {
    }

    @Nullable
    public final String getOneDriveId() {
        return this.oneDriveId;
    }

    @Nullable
    public final String getPath() {
        return this.path;
    }

    public final void setOneDriveId(@Nullable String oneDriveId) {
        this.oneDriveId = oneDriveId;
    }

    @Nullable
    public final String getParentId() {
        return this.parentId;
    }

    public final void setParentId(@Nullable String parentId) {
        this.parentId = parentId;
    }

    public final void setPath(@Nullable String path) {
        this.path = path;
    }

    @Nullable
    public final String getWebUrl() {
        return this.webUrl;
    }

    public final void setWebUrl(@Nullable String webUrl) {
        this.webUrl = webUrl;
    }

    public OneDriveFileItem(int i) {
    }
}
