// Stands in for a lambda class of outside code (obfuscated) under its short name, one class for several roles picked
// by kind, each holding the two values it was made with (b, c): kind 25 is Firebase's component monitor factory,
// which runs a named component's own factory inside a platform trace section named after it (b the name, c the
// component description); kind 18 is the consent SDK's update-success callback (activity, acknowledgement listener;
// consent is not served, so nothing calls it); kinds 21 and 26 only carry a screen and the dialog it opened, which
// the dialog's click handlers read back.
package dramerex;

import android.os.Trace;

import com.google.firebase.components.Component;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public class x2_2 implements ComponentFactory {
    public final int a;
    public final Object b;
    public final Object c;

    public x2_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    /** Kind 25: the wrapped component's factory, run inside a trace section named after the component. */
    @Override
    public Object create(ComponentContainer container) {
        String name = (String) this.b;
        Component component = (Component) this.c;
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
        try {
            return component.getFactory().create(container);
        } finally {
            Trace.endSection();
        }
    }
}
