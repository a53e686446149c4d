/*
 * Marks an object that can report whether it is currently available.
 */
package com.tellevo.base;

public interface Checkable {
    boolean isAvailable();
}
