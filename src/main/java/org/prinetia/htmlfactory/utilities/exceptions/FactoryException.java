/*
 * Checked base type for the factory's failures, so callers can catch every subtype in one clause.
 */
package org.prinetia.htmlfactory.utilities.exceptions;

public abstract class FactoryException extends Exception {

    public FactoryException() {
    }

    public FactoryException(String error) {
        super(error);
    }
}
