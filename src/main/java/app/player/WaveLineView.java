/*
 * Source of wave samples: keeps its listeners under lock; updates are delivered to a copy of the
 * list outside the lock.
 */
package app.player;

import java.util.ArrayList;
import java.util.List;

public class WaveLineView {
    public final Object lock = new Object();
    public final List<WaveListener> listeners = new ArrayList<>();
}
