// Stand-in for a Firebase Sessions dependency under the short name c1 (Firebase Sessions is not served): only
// handed on to the sessions component.
package zo;

public interface c1 {
}
