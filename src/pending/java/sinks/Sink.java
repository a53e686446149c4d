/*
 * Receiver of the three kinds of item a dispatcher hands on: bindings, holders and nodes. A
 * composite sink passes each one on to its member sinks in order.
 */
package sinks;

import app.callbacks.MultiHolder;
import bindings.Binding;
import nodes.NodeData;

public interface Sink {
    void dispatchBinding(Binding binding);

    void dispatchHolder(MultiHolder holder);

    void dispatchNode(NodeData node);
}
