/*
 * Play Core app-update's component as Whale keeps it once for the app: built from the app-update
 * module, it is the update graph that LogTagCache(module) wires (kind 11), and provider gives the
 * app update manager that graph's last binding makes.
 */
package playcore;

import app.log.LogTagCache;

import di.Binding;

import playservice.InstanceProvider;

public final class LazyHolder {
    public final LogTagCache component;
    public final Object provider;

    public LazyHolder(com.google.android.play.core.appupdate.e_2 module) {
        this.component = new LogTagCache(module);
        this.provider = (InstanceProvider) () -> ((Binding) component.target).get();
    }
}
