/*
 * Receiver of the four kinds of item a dispatcher hands on: bindings, holders, nodes and file
 * items. A composite sink passes each one on to its member sinks in order.
 */
package sinks;

import app.callbacks.MultiHolder;
import bindings.Binding;
import items.FileItemHolder;
import nodes.NodeData;

public interface Sink {
    void dispatchBinding(Binding binding);

    void dispatchHolder(MultiHolder holder);

    void dispatchNode(NodeData node);

    void dispatchItem(FileItemHolder item);
}
