package com.tellevo.file.room.cache;

import database.RoomBase;

/**
 * Declares nothing; OdysseyDatabase_Impl supplies every override for this database.
 */
public abstract class OdysseyDatabase extends RoomBase {
}
