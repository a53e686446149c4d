// Stand-in for media3's ExtractorInput under the name the app's extractor copy uses: it is the real
// androidx.media3.extractor.ExtractorInput type.
package y2;

public interface ExtractorInput extends androidx.media3.extractor.ExtractorInput {
}
