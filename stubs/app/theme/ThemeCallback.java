// Stand-in for a popup library's select listener (not served) as DashboardListener implements it: told the
// position and the value of the chosen entry.
package app.theme;

public interface ThemeCallback {
    void onThemeSelected(int position, Object value);
}
