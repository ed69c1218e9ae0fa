/*
 * Runs the org.prinetia.test.Test example program, which writes files/output.html relative to the
 * working directory, then checks the HTML it produced.
 */
package org.prinetia.test;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.prinetia.htmlfactory.Lexer;

class HarnessTest {

    @Test
    void convertsTheExampleFromTheProjectRoot() throws Exception {
        Path output = Path.of("files/output.html");
        // Deleted first, so the assertions read only what this run wrote.
        Files.deleteIfExists(output);
        try {
            org.prinetia.test.Test.main(new String[0]);
        } finally {
            // Resets the global debug flag in case the example turned it on.
            Lexer.debug(false);
        }
        String html = Files.readString(output);
        assertTrue(html.startsWith("<html >"));
        assertTrue(html.contains("            <br />"));
        assertTrue(html.contains("Hello \"factory\""));
    }
}
