/*
 * Common contract for the rendered markup and debug-tree lines of parsed objects.
 */
package org.prinetia.htmlfactory.dom;

public interface HtmlObject {
    String buildTag();

    void buildTreeModel(StringBuilder buffer, String prefix, String childrenPrefix);
}
