/*
 * Adapter of the notes list (and of the URI list that TransparentAct shows the same way): the
 * draggable, swipeable rows of app.gesture's adapter, plus host, the click handler whose delegate
 * is the screen that opens a row's edit dialog.
 */
package app.ui3;

import app.gesture.WallpaperInserter;

import click.NoteClickHandler;

public abstract class NoteAdapter extends WallpaperInserter {
    public NoteClickHandler host;
}
