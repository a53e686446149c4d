package app.media;

import java.util.ArrayList;

/**
 * The audio files of one parent directory: the id is the hash of the directory's path, the name
 * its last segment, and audios the items in the order they were read.
 */
public class AudioFolder extends app.model.AudioFolder {
    public String name;
    public ArrayList audios;
}
