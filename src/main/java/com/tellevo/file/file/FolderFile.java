package com.tellevo.file.file;

import cn.talbetor.greendao.FileItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A folder on the device's own storage as the source being browsed (the file list adapter tells it
 * apart from archives and remote sources when it loads thumbnails): list gives the folder's entries.
 */
public class FolderFile implements ReadableFile {
    private String path;

    public FolderFile() {
    }

    public FolderFile(String path) {
        this.path = path;
    }

    @Override
    public List<FileItem> list(String path) throws Exception {
        List<FileItem> items = new ArrayList<>();
        File[] files = new File(path).listFiles();
        if (files == null) {
            return items;
        }
        for (File file : files) {
            FileItem item = new FileItem();
            item.setName(file.getName());
            item.setAbsPath(file.getAbsolutePath());
            item.setIsDirectory(file.isDirectory());
            item.setIsHidden(file.isHidden());
            item.setLength(file.length());
            item.setLastModified(file.lastModified());
            items.add(item);
        }
        return items;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public void setPath(String path) {
        this.path = path;
    }
}
