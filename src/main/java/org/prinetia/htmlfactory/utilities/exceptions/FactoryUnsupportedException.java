/*
 * Failure for unsupported input, with "Failed to parse: " prefixed to the given text; the
 * no-argument form leaves the message null.
 */
package org.prinetia.htmlfactory.utilities.exceptions;

public class FactoryUnsupportedException extends FactoryException {

    public FactoryUnsupportedException() {}

    public FactoryUnsupportedException(String error) {
        super("Failed to parse: " + error);
    }

}
