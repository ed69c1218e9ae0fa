/*
 * Syntax failure whose message gets the prefix "Failed to parse: "; the no-argument form leaves
 * the message null.
 */
package org.prinetia.htmlfactory.utilities.exceptions;

public class FactorySyntaxException extends FactoryException {

    public FactorySyntaxException() {}

    public FactorySyntaxException(String error) {
        super("Failed to parse: " + error);
    }

}
