// Stand-in for ML Kit's ExecutorSelector under the name the callers use (ML Kit is not served): the component
// the registrar builds from the provider of ML Kit's thread pool; it only keeps that provider, nothing reads more.
package app.ui3;

public final class ProviderHolder {
    public final Object provider;

    public ProviderHolder(Object provider) {
        this.provider = provider;
    }
}
