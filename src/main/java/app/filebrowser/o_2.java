// Stand-in under the short name o_2 for a text parse hook (parse a StringBuilder, report to a my.j_2 target) in the two shapes its implementers give it: o with a ComponentWrapper (FileBrowserSupport), parseXml with bd.k_2 options (ServiceProvider); each implementer answers its own.
package app.filebrowser;

import app.event.ComponentWrapper;

public interface o_2 {
    default void o(StringBuilder sb, my.j_2 target, ComponentWrapper componentWrapper) {
    }

    default void parseXml(StringBuilder sb, my.j_2 errors, bd.k_2 options) {
    }
}
