/*
 * Keeps a synchronized map from string keys to service connections, and removes every key mapped
 * to a given connection instance.
 */
package shizuku.service;

import app.fragment.effects.FragmentEffectUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ConnectionRegistry {

    public static final Map connections = FragmentEffectUtils.newSynchronizedMap();

    public static void removeConnection(ShizukuServiceConnection bridge)
    {
        List list = new ArrayList();
        Map map = connections;
        Set serviceMap = map.entrySet();
        
        // The entry-set walk must hold the map's lock, and keys are only collected here because
        // removing them during the walk would break iteration.
        synchronized (map) {
            for (Object o : serviceMap) {
            	Map.Entry entry = (Map.Entry)o;
                // Matches by reference, not equals().
                if (entry.getValue() == bridge) {
                    list.add((String)entry.getKey());
                }
            }
        }

        String key;
        for(Iterator iterator = list.iterator(); iterator.hasNext(); map.remove(key)) {
            key = (String)iterator.next();
        }
    }
}
