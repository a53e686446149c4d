/*
 * Plain stand-in for the consent SDK's request settings (consent is not served): built by the
 * consent form builder and handed to the consent information update, which reads nothing from it.
 */
package formsettings;

public final class FormSettings {
}
