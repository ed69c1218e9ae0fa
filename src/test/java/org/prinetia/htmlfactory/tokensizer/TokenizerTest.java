/*
 * Checks how the Tokenizer and the converter handle backslash escapes inside quoted strings.
 */
package org.prinetia.htmlfactory.tokensizer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.prinetia.htmlfactory.HtmlPreprocessor;

class TokenizerTest {

    private static String lines(String text) {
        return text.replace("\n", Tokenizer.LINE_BREAK);
    }

    @Test
    void escapedCharactersStayInsideTheString() throws Exception {
        // The Java literal is the markup "a\"b". It yields one token whose plain data keeps the
        // backslash, and the backslash is dropped only in the converted HTML.
        Token[] tokens = new Tokenizer().createTokens("\"a\\\"b\"").getEntries();
        assertEquals(1, tokens.length);
        assertEquals("a\\\"b", tokens[0].getPlainData());
        assertEquals(lines("a\"b\n"), HtmlPreprocessor.INSTANCE.convertString("\"a\\\"b\""));
        // An escaped backslash does not escape the closing quote.
        assertEquals(lines("<p >\n    back\\\n</p>\n<br />\n"),
                HtmlPreprocessor.INSTANCE.convertString(lines("p() { \"back\\\\\" }\nbr()\n")));
    }
}
