/*
 * The closing packet of a file being sent (category 1002): the transfer's message id, the file's
 * MD5 (hash) and whether the transfer is finished. Built with kind 0 by the file sender
 * (DispatchRunnable kind 21) once the file is read to its end.
 */
package packets;

import protocol.ByteBlock;

public class EndPacket {
    public final int kind;
    public long category;
    public boolean finished;
    public ByteBlock hash;
    public Object messageId = new ByteBlock();

    public EndPacket(int kind) {
        this.kind = kind;
    }
}
