/*
 * Empty abstract subclass of z_2; OdysseyDatabase_Impl below supplies its concrete overrides.
 */
package com.tellevo.file.room.cache;

import g6.z_2;

public abstract class OdysseyDatabase extends z_2 {
}
