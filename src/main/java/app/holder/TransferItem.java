/*
 * A Room DAO as CollectTask runs it: the database, the insert adapter (extra) and the other write
 * adapter (aux) of its table.
 */
package app.holder;

import cn.talbetor.room.AppDatabase_Impl;

public class TransferItem {
    public Object database;
    public Object aux;
    public Object extra;

    public TransferItem(AppDatabase_Impl database) {
        this.database = database;
    }

    // As the player's loudness controller (API 35): the codecs registered with it (a HashSet) and,
    // in aux, the platform's LoudnessCodecController.
    public Object primary = new java.util.HashSet();

    /** Unregisters the codec, also from the platform controller when there is one. */
    public void removeMediaCodec(android.media.MediaCodec codec) {
        if (((java.util.HashSet) this.primary).remove(codec) && this.aux != null
                && android.os.Build.VERSION.SDK_INT >= 35) {
            ((android.media.LoudnessCodecController) this.aux).removeMediaCodec(codec);
        }
    }
}
