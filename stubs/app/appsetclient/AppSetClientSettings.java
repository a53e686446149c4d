// Stand-in for the options the Play services app set ID client is made with (a marker; the
// dispatcher made from them does not read them).
package app.appsetclient;

public class AppSetClientSettings {
}
