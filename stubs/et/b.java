/*
 * Stands in for ThreeTenABP's AssetsZoneRulesInitializer under its short name: registers the time
 * zone rules of threetenbp's TZDB.dat. The app ships no copy in its assets, so the rules come from
 * the threetenbp library itself.
 */
package et;

import android.content.Context;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class b extends ZoneRulesInitializer {
    public final Context context;

    public b(Context context) {
        this.context = context;
    }

    @Override
    protected void initializeProviders() {
        ZoneRulesProvider.registerProvider(new TzdbZoneRulesProvider());
    }
}
