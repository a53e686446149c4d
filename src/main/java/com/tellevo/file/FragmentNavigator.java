package com.tellevo.file;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows the drawer screen's fragments one at a time in a container view: show(fragment) puts the
 * fragment in the container in place of the one shown before.
 */
public final class FragmentNavigator {
    public final FragmentManager manager;
    public final int containerId;

    public FragmentNavigator(FragmentManager manager, int containerId) {
        this.manager = manager;
        this.containerId = containerId;
    }

    public void show(Fragment fragment) {
        manager.beginTransaction().replace(containerId, fragment).commit();
    }
}
