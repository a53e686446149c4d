// Stands in for media3's ObuParser.NotYetImplementedException under the name the callers use (not in the served media3): the sequence
// header uses a feature the parser does not read.
package descriptor;

public class DescriptorException extends Exception {
    public DescriptorException() {
    }
}
