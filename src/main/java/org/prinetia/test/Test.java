/*
 * Converts files/test.factory into files/output.html, with paths resolved against the working
 * directory and lexer debugging enabled, and reports a failure on the console.
 */
package org.prinetia.test;

import java.io.File;

import org.prinetia.htmlfactory.HtmlPreprocessor;
import org.prinetia.htmlfactory.Lexer;
import org.prinetia.htmlfactory.utilities.exceptions.FactoryException;

public class Test {

    public static void main(String[] args) {
        // Set before the conversion so it takes effect for this run.
        Lexer.debug(true);

        File source = new File("files/test.factory");
        File destination = new File("files/output.html");
        try {
            HtmlPreprocessor.INSTANCE.convertFile(source, destination);
        } catch (FactoryException exception) {
            exception.printStackTrace();
            System.out.println(
                    "could not convert " + source.getName() + " to " + destination.getName()
            );
        }
    }
}
