/*
 * Empty abstract subclass of z_2; ScanDatabase_Impl below supplies its concrete overrides.
 */
package com.tellevo.file.room.scan;

import g6.z_2;

public abstract class ScanDatabase extends z_2 {
}
