/*
 * Stand-in for media3's Player.Commands.Builder under the name the callers use: the commands are
 * collected in flags, and build() hands them to the real builder.
 */
package player;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;

public final class CommandsBuilder {
    public final FlagSet.Builder flags = new FlagSet.Builder();

    public Player.Commands build() {
        FlagSet set = flags.build();
        Player.Commands.Builder builder = new Player.Commands.Builder();
        for (int i = 0; i < set.size(); i++) {
            builder.add(set.get(i));
        }
        return builder.build();
    }
}
