/*
 * Declares four callbacks, one each for an XML node, an entry, a header and a resource, for an
 * implementer to receive.
 */
package app.manifest;

import app.holder.DocumentFileImpl;
import app.holder.SelectorBinding;
import app.holder.TaskHolder;
import app.holder.TypedHolder;

public interface ChunkVisitor {

    void visitXmlNode(final SelectorBinding _xmlnode);

    void visitEntry(final TaskHolder _entry);

    void visitHeader(final TypedHolder _header);

    void visitResource(final DocumentFileImpl _resource);

}
