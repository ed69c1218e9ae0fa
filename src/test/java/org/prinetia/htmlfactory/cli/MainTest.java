/*
 * Runs Main.main on temporary .hf files and checks the command-line path. A source converts to a
 * sibling file with the same base name and an .html extension. The destination path and parsed
 * tree are printed. A parse failure is reported without creating output, and a missing argument or
 * missing file throws. System.out is redirected for each run and restored after each test,
 * together with the Lexer debug flag that main leaves set.
 */
package org.prinetia.htmlfactory.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.prinetia.htmlfactory.Lexer;
import org.prinetia.htmlfactory.tokensizer.Tokenizer;

class MainTest {

    @TempDir
    Path folder;

    /**
     * Captured when the test instance is built, before any redirection, so restore can put it
     * back.
     */
    private final PrintStream systemOut = System.out;

    @AfterEach
    void restore() {
        System.setOut(systemOut);
        Lexer.debug(false);
    }

    /**
     * Passes the path as the only argument and returns everything main printed.
     */
    private String runMain(Path source) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        Main.main(new String[]{source.toString()});
        return out.toString();
    }

    @Test
    void writesSiblingHtmlAndPrintsTree() throws Exception {
        Path source = Files.writeString(folder.resolve("page.hf"), "ul() {\n    li() { \"x\" }\n}\n");
        String printed = runMain(source);
        Path destination = folder.resolve("page.html");
        String expected = "<ul >\n    <li >\n        x\n    </li>\n</ul>\n";
        // The written HTML uses Tokenizer.LINE_BREAK even though the source file uses \n.
        assertEquals(expected.replace("\n", Tokenizer.LINE_BREAK), Files.readString(destination));
        assertTrue(printed.contains(destination.toString()));
        assertTrue(printed.contains("L-- Content: li"));
    }

    @Test
    void reportsParseErrorAndWritesNothing() throws Exception {
        Path source = Files.writeString(folder.resolve("bad.hf"), "p(\n");
        // A parse failure is printed rather than thrown, since runMain would otherwise fail the
        // test.
        assertTrue(runMain(source).contains("could not convert bad.hf to bad.html"));
        assertFalse(Files.exists(folder.resolve("bad.html")));
    }

    @Test
    void rejectsNoArgumentsAndMissingFile() {
        // No argument gives NullPointerException; a missing source gives FileNotFoundException.
        assertThrows(NullPointerException.class, () -> Main.main(new String[0]));
        assertThrows(FileNotFoundException.class,
                () -> Main.main(new String[]{folder.resolve("missing.hf").toString()}));
    }
}
