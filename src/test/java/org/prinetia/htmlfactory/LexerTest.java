/*
 * Checks that turning on Lexer.debug makes a conversion print the parsed tree to System.out: Body
 * at the root, and each node labelled Content, Text or Singleton.
 */
package org.prinetia.htmlfactory;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class LexerTest {

    @Test
    void debugPrintsTheParsedTree() throws Exception {
        PrintStream systemOut = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Debug mode and System.out are global, so the finally block resets both for later tests.
        System.setOut(new PrintStream(out, true));
        Lexer.debug(true);
        try {
            HtmlPreprocessor.INSTANCE.convertString("p(class = \"c\") { \"x\" br() }");
        } finally {
            Lexer.debug(false);
            System.setOut(systemOut);
        }
        String tree = "Body \nL-- Content: p class = \"c\" \n    |-- Text: x\n    L-- Singleton: br \n";
        // The tree ends with one System.lineSeparator().
        assertEquals(tree + System.lineSeparator(), out.toString());
    }
}
