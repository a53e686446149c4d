// Stand-in for a popup menu library's item click listener under the name the callers use: the clicked
// position and the item there.
package actions;

public interface ActionListener {
    void onEvent(int position, Object item);
}
