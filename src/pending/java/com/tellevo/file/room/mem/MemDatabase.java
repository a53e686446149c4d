package com.tellevo.file.room.mem;

import database.RoomBase;

/**
 * Declares nothing; MemDatabase_Impl supplies every override for this database.
 */
public abstract class MemDatabase extends RoomBase {
}
