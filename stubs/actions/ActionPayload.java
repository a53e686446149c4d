// Stand-in for a popup menu library's menu item under the name FileItemListener uses: only cast to, never
// read. The menu's items (popup.ActionPayload) must be of this type.
package actions;

public interface ActionPayload {
}
