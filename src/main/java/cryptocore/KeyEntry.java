/*
 * A key of the app's Tink copy that is kept only as its proto serialization (Tink's LegacyProtoKey
 * under a readable name): serialization holds the type URL (b), the serialized key (c), the key
 * material type (d), the output prefix type (e) and the id or null (f), as the registry branches of
 * app.ui.TaskDispatcher read them.
 */
package cryptocore;

import androidx.lifecycle.f1_2;
import cryptokeys.KeySerializer;

public final class KeyEntry extends KeySerializer {
    public final f1_2 serialization;

    public KeyEntry(f1_2 serialization) {
        this.serialization = serialization;
    }
}
