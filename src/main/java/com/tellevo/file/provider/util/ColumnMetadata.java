/*
 * Exposes the index, type and name of a column.
 */
package com.tellevo.file.provider.util;

public interface ColumnMetadata {
    int getIndex();

    String getType();

    String getName();
}
