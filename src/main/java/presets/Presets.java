/*
 * Shared templates. wrapper is the RemoteWrapper whose state every new RemoteWrapper (other than
 * kind 8) copies: a fresh BlockState and ten zero longs.
 */
package presets;

import app.holder.RemoteWrapper;
import blocks.BlockState;

public class Presets {
    public static RemoteWrapper wrapper = new RemoteWrapper(0, new BlockState(), new long[10]);
}
