/*
 * Command-line entry that converts each named file to an .html file beside it, printing the
 * destination path and, because Lexer debugging is turned on, the parsed tree.
 */
package org.prinetia.htmlfactory.cli;

import java.io.File;
import java.io.FileNotFoundException;

import org.apache.commons.io.FilenameUtils;
import org.prinetia.htmlfactory.HtmlPreprocessor;
import org.prinetia.htmlfactory.Lexer;
import org.prinetia.htmlfactory.utilities.exceptions.FactoryException;

public class Main {
    public static void main(String[] args) throws FileNotFoundException {
        if(args==null || args.length == 0)
            throw new NullPointerException("no files where found");
        for (String arg : args) {
            Lexer.debug(true);
            File source = new File(arg);
            // A missing file throws and stops the remaining arguments, while a conversion failure
            // is only reported and the loop goes on.
            if(source.exists()){
                String parent = source.getParent();
                if(parent!=null) parent += "/";
                else parent = "";
                // The extension is replaced by .html, so docs/page.hf becomes docs/page.html; with
                // no parent directory the name is relative to the working directory.
                File destination = new File(parent+ FilenameUtils.getBaseName(source.getName())+".html");
                System.out.println(destination);
                try {
                    HtmlPreprocessor.INSTANCE.convertFile(source,destination);
                } catch (FactoryException e) {
                    e.printStackTrace();
                    System.out.println("could not convert "+source.getName()+" to "+destination.getName());
                }
            }else throw new FileNotFoundException("file "+source.getPath()+" not found");
        }
    }
}
