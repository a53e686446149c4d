/*
 * Concrete subclass of NoteDatabase that answers the overridden hooks of its base z_2. Apart from
 * d() and e(), each hook returns a new, empty collection, so no auto-migrations, specs or extra
 * entries are supplied.
 */
package com.tellevo.note.room;

import androidx.recyclerview.widget.c1;

import callbacks.OpenCallback;

import g6.i;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 笔记数据库实现类
 */
@SuppressWarnings("unchecked")
public final class NoteDatabase_Impl extends NoteDatabase
{

    @Override
    public final i d()
    {
        final LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
        final LinkedHashMap _viewsMap = new LinkedHashMap<>();
        // Both maps stay empty, so "Note" is the only name handed to i along with this database.
        return new i(this, shadowTablesMap, _viewsMap, "Note");
    }

    @Override
    public final c1 e()
    {
        // Each call builds a fresh OpenCallback bound to this database instance.
        return new OpenCallback(this);
    }

    @Override
    public final LinkedHashMap l()
    {
        return new LinkedHashMap<>();
    }

    @Override
    public final List c(LinkedHashMap autoMigrationSpecsMap)
    {
        return new ArrayList<>();
    }

    @Override
    public final Set j()
    {
        return new LinkedHashSet<>();
    }
}
