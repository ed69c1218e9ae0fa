/*
 * Turns a source file or string into HTML text: the string is tokenized, the token stream is
 * parsed and rendered by a Lexer, and the result is written to the destination file.
 */
package org.prinetia.htmlfactory;

import java.io.File;
import java.io.IOException;

import org.prinetia.htmlfactory.tokensizer.TokenStream;
import org.prinetia.htmlfactory.tokensizer.Tokenizer;
import org.prinetia.htmlfactory.utilities.FileInputOutput;
import org.prinetia.htmlfactory.utilities.exceptions.FactoryException;
import org.prinetia.htmlfactory.utilities.exceptions.FactoryIOException;

public class HtmlPreprocessor {

    public static final HtmlPreprocessor INSTANCE = new HtmlPreprocessor();

    /**
     * Read and write failures print their stack trace and are rethrown as FactoryIOException
     * naming the path; conversion errors pass through unchanged.
     */
    public void convertFile(File source,File destination) throws FactoryException {
        String src = null;
        try {
            src = FileInputOutput.readFromFile(source.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            throw new FactoryIOException("Failed to read "+source.getPath());
        }
        String output = convertString(src);
        try {
            FileInputOutput.writeToFile(destination,output);
        } catch (IOException e) {
            e.printStackTrace();
            throw new FactoryIOException("Failed to write to "+destination.getPath());
        }
    }
    /**
     * A new Tokenizer and Lexer are made on each call, as both keep per-run stream state in
     * fields.
     */
    public String convertString(String source) throws FactoryException {
        Tokenizer tokenizer = new Tokenizer();
        TokenStream tokens = tokenizer.createTokens(source);
        Lexer lexer = new Lexer();
        return lexer.convertTokens(tokens);
    }
}
