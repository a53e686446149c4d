/*
 * Declares an interface with no methods, so it only names a type.
 */
package com.tellevo.file.view;

public interface Marker {
}
