// Stand-in for Kotlin's Regex (kotlin.text.Regex, final) under the name the app's OkHttp MediaType copy holds its
// pattern by: it wraps the real Regex built from the pattern.
package text;

public final class Regex {
    public final kotlin.text.Regex real;

    public Regex(String pattern) {
        this.real = new kotlin.text.Regex(pattern);
    }
}
