/*
 * Empty final class, likewise without any fields, methods or constructors.
 */
package com.tellevo.file;

public final class FileStubB {
}
