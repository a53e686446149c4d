package app.model;

import java.util.List;

/**
 * A folder of the audio list: its id and the audio items in it.
 */
public class AudioFolder {
    public long id;
    public List items;
}
