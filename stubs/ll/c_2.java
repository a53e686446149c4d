// Stand-in for Play Core's internal provider interface under its short name c_2: h_3 hands out the value
// (the app update manager's parts are made through it).
package ll;

public interface c_2 {
    Object h_3();
}
