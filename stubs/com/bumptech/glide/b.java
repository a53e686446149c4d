// Stand-in for Glide's GlideExperiments.Experiment under its short name (package-private in the served Glide): the
// marker interface of the builder's experiment flags; it declares nothing.
package com.bumptech.glide;

public interface b {
}
