/*
 * Controller whose disableFaviconDownloads does nothing, passing constructor arguments straight to
 * the parent.
 */
package feature.flags;

import hotspot.HotspotController;

public final class NoOpPaletteTask extends HotspotController
{

public NoOpPaletteTask(int i, Object obj)
{
    super(i, obj);
}

@Override
public final void disableFaviconDownloads()
{
}
}
