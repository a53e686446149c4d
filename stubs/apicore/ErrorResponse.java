// Stand-in for the Dropbox SDK's LocalizedText under the name the callers use: the user message of a route error
// with its locale.
package apicore;

public class ErrorResponse {
    public final String text;
    public final String locale;

    public ErrorResponse(String text, String locale) {
        this.text = text;
        this.locale = locale;
    }

    @Override
    public String toString() {
        return text;
    }
}
