// Stands in for the mobile ads SDK's app-open ad (obfuscated, not served) under its short name: c is its delegated event
// callback property (e holds the property's reflection entry), b shows the ad over an activity. Ads are not served, so no
// such ad is ever ready; a made one only keeps its callback and shows nothing.
package dramerex;

import android.app.Activity;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public class nl_2 {
    public static final KProperty[] e = new KProperty[1];

    public final ReadWriteProperty<Object, Object> c = new ReadWriteProperty<Object, Object>() {
        private Object value;

        @Override
        public Object getValue(Object thisRef, KProperty<?> property) {
            return value;
        }

        @Override
        public void setValue(Object thisRef, KProperty<?> property, Object value) {
            this.value = value;
        }
    };

    public final Presenter b = new Presenter();

    /** Shows the ad over an activity. */
    public static class Presenter {
        public void a(Activity activity) {
        }
    }
}
