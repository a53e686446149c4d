package com.tellevo.file.room.scan;

import database.RoomBase;

/**
 * Declares nothing; ScanDatabase_Impl supplies every override for this database.
 */
public abstract class ScanDatabase extends RoomBase {
}
