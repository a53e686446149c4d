/*
 * Stand-in for media3's DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier (the app
 * carries its own copy of the extractors): loads the constructor of an extension extractor, failing
 * with ClassNotFoundException when the extension is not there.
 */
package extractor;

import java.lang.reflect.Constructor;

public interface ExtractorLoader {
    Constructor<?> loadConstructor() throws Exception;
}
