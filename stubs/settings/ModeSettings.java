/* Plain stand-in for the settings DataHolder's kind 24 pipeline is built with; no member of it is called. */
package settings;

public class ModeSettings {
}
