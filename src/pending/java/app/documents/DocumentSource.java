package app.documents;

/**
 * The document an office reader page shows: the context that opens it and its uri
 * (app.webreader.OfficeWebViewClient reads it through the context's content resolver).
 */
public class DocumentSource {
    public final Object context;
    public final Object uri;

    public DocumentSource(Object context, Object uri) {
        this.context = context;
        this.uri = uri;
    }
}
