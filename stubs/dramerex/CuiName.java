// Stand-in for the ads SDK's traced user-interaction names (not served) under the name the callers use: the
// names a trace span can carry.
package dramerex;

public enum CuiName {
    CUI_NAME_SDKINIT_CLD,
    CUI_NAME_LOAD_OMID_NATIVE_WEBVIEW,
    CUI_NAME_GMSG,
    CUI_NAME_LOAD_NATIVE_JS_ENGINE
}
