/*
 * Stands in for media3's Player.Commands.Builder under the name the session code uses: starts
 * from a command set, takes more command codes in flags, and builds the new set.
 */
package app.playback;

import java.util.Set;
import java.util.TreeSet;

public final class CommandBuilder {
    public final Set<Integer> flags;

    public CommandBuilder(CommandState state) {
        this.flags = new TreeSet<>(state.commands);
    }

    public CommandState build() {
        return new CommandState(flags);
    }
}
