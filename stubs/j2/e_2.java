// Stands in for Firebase's platform-info version extractor (LibraryVersionComponent's lambda)
// under a short name: a says which value of the app to report.
package j2;

public final class e_2 {
    public final int a;

    public e_2(int a) {
        this.a = a;
    }
}
