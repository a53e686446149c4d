// Stand-in for Firebase encoders' field-descriptor property building under the name the callers use: the same
// steps as core.ConfigBuilder (bind a property type, tag and withLevel an index), which it is.
package bindings;

import core.ConfigBuilder;

public final class EncoderBindings extends ConfigBuilder {
    private EncoderBindings() {
    }
}
