/*
 * Declares a single-method contract through which implementing types expose one String value.
 */
package com.tellevo.file.file;

public interface HasPath {

    public String getPath();

}
