/*
 * A component built from the application context and the dependency it needs (a provider makes a
 * new one on every request).
 */
package components;

import android.content.Context;

import app.callbacks.ComponentDependency;

public final class ContextComponent {
    public final Context context;
    public final ComponentDependency dependency;

    public ContextComponent(Context context, ComponentDependency dependency) {
        this.context = context;
        this.dependency = dependency;
    }
}
