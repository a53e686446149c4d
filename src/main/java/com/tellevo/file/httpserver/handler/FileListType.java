/*
 * Gives the element type for parsing a JSON array of FI entries.
 */
package com.tellevo.file.httpserver.handler;

import java.util.List;

import reflect.TypeToken;

class FileListType extends TypeToken<List<FI>> {
    public FileListType() {
    }
}
