/*
 * A progressive media period of the app's media player copy as its loader release step reads it:
 * one sample queue a track (slots) and the holder of the extractor shared by them (sessionHolder:
 * session the extractor, input what it reads). Its loader hands it back once released, and then
 * every slot's and the extractor's sessions are let go.
 */
package app.dispatch4;

import app.group.GroupHolder;
import app.support2.ClientHolder;

public class DownloadGroup implements GroupHolder {
    public DownloadSlot[] slots = new DownloadSlot[0];
    public ClientHolder sessionHolder;
}
