/*
 * Abstract base that extends z_2 and adds no members; FoldervDatabase_Impl supplies every
 * override.
 */
package com.tellevo.app.room;

import g6.z_2;

public abstract class FoldervDatabase extends z_2 {

}
