/*
 * Text content taken from a string token, emitted without quotes.
 */
package org.prinetia.htmlfactory.dom;

import org.apache.commons.text.StringEscapeUtils;
import org.prinetia.htmlfactory.tokensizer.Token;

public class TextObject implements HtmlObject{

    Token textToken;

    public TextObject(Token textToken) {
        this.textToken = textToken;
    }


    @Override
    public String buildTag() {
        // The raw string keeps the backslash escapes the tokenizer left in, and they are resolved
        // here: a\"b becomes a"b.
        return StringEscapeUtils
                .unescapeEcmaScript(textToken.getPlainData());
    }

    @Override
    public void buildTreeModel(StringBuilder buffer, String prefix, String childrenPrefix) {
        buffer.append(prefix);
        buffer.append("Text: "+textToken.getPlainData());
        buffer.append('\n');
    }
}
