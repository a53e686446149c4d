// Stand-in for a license list library's license (not served) under the name the about screen's factory uses:
// the license name, its text when known, and where it can be read.
package licenses;

public class License {
    public final String name;
    public final String text;
    public final String url;

    public License(String name, String text, String url) {
        this.name = name;
        this.text = text;
        this.url = url;
    }
}
