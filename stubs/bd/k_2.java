/*
 * Stand-in under the short name k_2 for the third argument of a text parse call (the parse of a
 * StringBuilder that reports to a my.j_2 target): the options of the parse. The implementers
 * (ServiceProvider.parseXml, FileBrowserSupport.o) read nothing of it.
 */
package bd;

public interface k_2 {
}
