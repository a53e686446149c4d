/*
 * The handler that MultiHandler.configure puts into the options as both the primary and the
 * secondary handler, built for its owner. Nothing in the app reads the handlers back, so it only
 * keeps the owner it serves.
 */
package pager;

import app.holder.MultiHandler;

public final class ViewPagerFragment {
    public final MultiHandler owner;

    public ViewPagerFragment(MultiHandler owner) {
        this.owner = owner;
    }
}
