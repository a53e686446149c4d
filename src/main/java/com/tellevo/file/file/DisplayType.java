/*
 * Three layout choices for a file list: grid, list or tree map.
 */
package com.tellevo.file.file;

/**
 * 文件列表显示方式
 */
public enum DisplayType {
    GRID, LIST, TREE_MAP
}
