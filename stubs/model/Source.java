/* Stand-in for the first of the two injected parts a library's DI factory pairs into a Binding (not served). */
package model;

public class Source {
}
