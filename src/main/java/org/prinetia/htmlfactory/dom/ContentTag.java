/*
 * Renders an element with attributes and child objects as an opening tag, the children indented on
 * their own lines, and a closing tag, and writes its branch of the debug tree.
 */
package org.prinetia.htmlfactory.dom;

import org.prinetia.htmlfactory.tokensizer.Token;
import org.prinetia.htmlfactory.tokensizer.Tokenizer;

public class ContentTag implements HtmlObject {

    private Token tag;
    private Token[] attributeLiterals;
    private HtmlObject[] content;

    public ContentTag(Token tagToken, Token[] attributeLiterals, HtmlObject[] content) {
        this.tag = tagToken;
        this.attributeLiterals = attributeLiterals;
        this.content = content;
    }

    public String buildTag() {
        StringBuilder tagBuilder = new StringBuilder();
        // Each attribute token ends in a space, so the opening tag is <div > with no attributes
        // and <div class = "x" > for class="x".
        tagBuilder.append("<").append(tag.getData()).append(" ").append(buildAttributes()).append(">");
        tagBuilder.append(Tokenizer.LINE_BREAK);
        tagBuilder.append(buildContent());
        tagBuilder.append("</").append(tag.getData()).append(">");
        return tagBuilder.toString();
    }
    private String buildAttributes(){
        StringBuilder attributeBuilder = new StringBuilder();
        for (Token attributeLiteral : attributeLiterals) {
            attributeBuilder.append(attributeLiteral.getData()).append(" ");
        }
        return attributeBuilder.toString();
    }
    private String buildContent(){
        StringBuilder contentBuilder = new StringBuilder();
        for(HtmlObject child : this.content){
            // Every line break inside a child's markup gets four extra spaces, so nesting deepens
            // the indent: a child p holding hi becomes four spaces and <p >, then eight spaces and
            // hi, then four spaces and </p>.
            String childMarkup = child.buildTag()
                    .replace(Tokenizer.LINE_BREAK,Tokenizer.LINE_BREAK+"    ");
            contentBuilder.append("    ").append(childMarkup).append(Tokenizer.LINE_BREAK);
        }
        return contentBuilder.toString();
    }
    public void buildTreeModel(StringBuilder buffer, String prefix, String childrenPrefix) {
        buffer.append(prefix);
        buffer.append("Content: ").append(tag.getData()).append(" ").append(buildAttributes());
        buffer.append('\n');
        // The last child gets the L-- marker and a blank continuation; the others get |-- and a |
        // continuation, so deeper lines stay joined to the trunk.
        for (int i = 0; i < content.length; i++) {
            HtmlObject next = content[i];
            if (i<content.length-1) {
                next.buildTreeModel(buffer, childrenPrefix+"|-- ", childrenPrefix+"|   ");
            } else {
                next.buildTreeModel(buffer, childrenPrefix+"L-- ", childrenPrefix+"    ");
            }
        }
    }
}
