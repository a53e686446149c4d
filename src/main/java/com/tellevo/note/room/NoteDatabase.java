package com.tellevo.note.room;

import g6.z_2;

/**
 * 笔记数据库
 */
public abstract class NoteDatabase extends z_2
{
}
