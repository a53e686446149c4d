/*
 * Empty abstract subclass of z_2; MemDatabase_Impl below supplies its concrete overrides.
 */
package com.tellevo.file.room.mem;

import g6.z_2;

public abstract class MemDatabase extends z_2 {
}
