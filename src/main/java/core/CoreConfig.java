/*
 * The configuration a component host is built with (f1_2 kind 13 takes it from a provider and
 * hands it on); no member of it is read here.
 */
package core;

public interface CoreConfig {
}
