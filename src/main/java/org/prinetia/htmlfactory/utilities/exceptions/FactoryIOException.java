/*
 * Failure whose message gets the prefix "Failed to parse: "; the no-argument form leaves the
 * message null.
 */
package org.prinetia.htmlfactory.utilities.exceptions;

public class FactoryIOException extends FactoryException {

    public FactoryIOException() {
    }

    public FactoryIOException(String error) {
        super("Failed to parse: " + error);
    }
}
