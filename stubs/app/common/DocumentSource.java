// Stand-in for the upload data a Java URL request reads its body from; the request's read step
// hands it on to the upload callback.
package app.common;

public class DocumentSource {
}
