/*
 * Reads a whole text file into one string and writes a string to a file, creating any missing
 * parent directories first.
 */
package org.prinetia.htmlfactory.utilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class FileInputOutput {

    public static String readFromFile(String path) throws IOException {
        // The existence check throws FileNotFoundException naming the path before any reader is
        // opened.
        if (!new File(path).exists())
            throw new FileNotFoundException("Failed to find " + path);
        StringBuilder result = new StringBuilder();
        BufferedReader reader = new BufferedReader(new FileReader(path));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line is re-terminated with the platform separator, so "a\r\nb" read on Unix
                // becomes "a\nb\n"; an empty file gives "".
                result.append(line).append(System.getProperty("line.separator"));
            }
        } finally {
            reader.close();
        }
        return result.toString();
    }

    public static void writeToFile(File file, String source) throws IOException {
        if (!file.exists()) {
            File parent = file.getParentFile();
            if (parent == null) {
                parent = new File("");
            }
            parent.mkdirs();
            file.createNewFile();
        }
        // FileWriter replaces any existing content rather than appending to it.
        FileWriter fw = new FileWriter(file);
        fw.write(source);
        fw.close();
    }
}
