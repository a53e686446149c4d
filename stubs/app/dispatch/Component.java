// Stands in for the component type a delegate provider yields to the transport runtime's dependency wiring (Data Transport's generated Dagger code, under the name the callers use); only passed on.
package app.dispatch;

public interface Component {
}
