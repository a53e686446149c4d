package app.media;

import java.util.ArrayList;

/**
 * The audio files of one album: the id is the MediaStore album id, the name the album's name (a
 * fixed fallback when it has none), and audios the items in the order they were read.
 */
public class AudioAlbum {
    public long id;
    public String name;
    public ArrayList audios;
}
