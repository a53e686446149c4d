/*
 * Stands in for media3's Player.Commands under the name the session code uses: a set of player
 * command codes.
 */
package app.playback;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

public final class CommandState {
    public static final CommandState EMPTY = new CommandState(Collections.<Integer>emptySet());

    public final Set<Integer> commands;

    public CommandState(Set<Integer> commands) {
        this.commands = Collections.unmodifiableSet(new TreeSet<>(commands));
    }

    public boolean contains(int command) {
        return commands.contains(command);
    }

    /** The set as media3 writes it for a session peer: its command codes as a list under "0". */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("0", new ArrayList<>(commands));
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CommandState && commands.equals(((CommandState) obj).commands);
    }

    @Override
    public int hashCode() {
        return commands.hashCode();
    }
}
