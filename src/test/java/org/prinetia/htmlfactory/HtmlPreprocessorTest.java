/*
 * Checks HtmlPreprocessor.INSTANCE from start to end. convertString turns markup into HTML for
 * tags with a body, tags without one, and quoted text. Malformed input is rejected with syntax or
 * token exceptions. convertFile must not create its destination file when the source fails to
 * parse.
 */
package org.prinetia.htmlfactory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.prinetia.htmlfactory.tokensizer.Tokenizer;
import org.prinetia.htmlfactory.utilities.exceptions.FactorySyntaxException;
import org.prinetia.htmlfactory.utilities.exceptions.FactoryTokenException;

class HtmlPreprocessorTest {

    /**
     * Replaces each \n with Tokenizer.LINE_BREAK, so inputs and expected strings use the same line
     * break the converter writes.
     */
    private static String lines(String text) {
        return text.replace("\n", Tokenizer.LINE_BREAK);
    }

    @Test
    void convertsContentSingletonAndText() throws Exception {
        String html = HtmlPreprocessor.INSTANCE.convertString(
                lines("div(id = \"main\") {\n    \"hi\"\n    img(src = \"a.png\")\n}\nbr()\n"));
        // A tag with a braced body becomes an open/close pair with its body indented four spaces.
        // A tag with no body, such as img or br, becomes self-closing. Quoted text is written
        // without its quotes.
        assertEquals(lines("<div id = \"main\" >\n    hi\n    <img src = \"a.png\" />\n</div>\n<br />\n"), html);
    }

    @Test
    void parseErrorsAreThrown() {
        // An unclosed argument list raises the syntax exception, while a braced body after a bare
        // tag name raises the token exception.
        assertThrows(FactorySyntaxException.class, () -> HtmlPreprocessor.INSTANCE.convertString("p(\"x\""));
        assertThrows(FactoryTokenException.class, () -> HtmlPreprocessor.INSTANCE.convertString("p { \"x\" }"));
    }

    @Test
    void convertFileLeavesNoDestinationWhenParsingFails(@TempDir Path folder) throws Exception {
        Path source = Files.writeString(folder.resolve("bad.hf"), "p(\n");
        Path destination = folder.resolve("bad.html");
        assertThrows(FactorySyntaxException.class,
                () -> HtmlPreprocessor.INSTANCE.convertFile(source.toFile(), destination.toFile()));
        assertFalse(Files.exists(destination));
    }
}
