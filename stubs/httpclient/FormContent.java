// Stand-in for google-http-client's UrlEncodedContent under the name the app's copy uses: a form body of the given
// content type whose fields are the ones of data (a URL's query parameters in the method override).
package httpclient;

public class FormContent {
    public final String contentType;
    public Object data;

    public FormContent(String contentType) {
        this.contentType = contentType;
    }
}
