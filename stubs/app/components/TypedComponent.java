// Stand-in for Firebase's ComponentFactory under the name the callers use: createComponent makes the component from
// the container it is handed (the app's FragmentMemoryBinding in its container role).
package app.components;

public interface TypedComponent {
    Object createComponent(app.core2.FragmentMemoryBinding container);
}
