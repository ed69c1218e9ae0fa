/*
 * Renders a tag that has no body as a self-closing element, with its attribute tokens joined by
 * spaces, and writes its single line of the debug tree.
 */
package org.prinetia.htmlfactory.dom;

import org.prinetia.htmlfactory.tokensizer.Token;

public class SingletonTag implements HtmlObject {

    private Token tag;
    private Token[] attributeLiterals;

    public SingletonTag(Token tagToken, Token[] attributeLiterals) {
        this.tag = tagToken;
        this.attributeLiterals = attributeLiterals;
    }

    @Override
    public String buildTag() {
        // With no attributes, br renders as <br />, since the tag name is always followed by a
        // space.
        return "<"+tag.getData()+" "+buildAttributes()+"/>";
    }
    private String buildAttributes(){
        StringBuilder attributeBuilder = new StringBuilder();
        for (Token attributeLiteral : attributeLiterals) {
            attributeBuilder.append(attributeLiteral.getData()).append(" ");
        }
        return attributeBuilder.toString();
    }

    @Override
    public void buildTreeModel(StringBuilder buffer, String prefix, String childrenPrefix) {
        buffer.append(prefix);
        buffer.append("Singleton: "+tag.getData()+" "+buildAttributes());
        buffer.append('\n');
    }
}
