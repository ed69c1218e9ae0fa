/*
 * Token-level failure whose message starts with "Failed to parse Token: ", built either from free
 * text or from a found and an expected TokenType.
 */
package org.prinetia.htmlfactory.utilities.exceptions;

import org.prinetia.htmlfactory.tokensizer.TokenType;

public class FactoryTokenException extends FactoryException {

    public FactoryTokenException() {}

    public FactoryTokenException(TokenType type, TokenType expected) {
        // A null found type prints as an empty name with "null" data; expected must be non-null
        // because its name() is always called.
        super("Failed to parse Token: "
                + "found " + (type == null ? "" : type.name()) + ", but expected " + expected.name()
                + " data: (" + (type == null ? "null" : type.character) + ")"
        );
    }

    public FactoryTokenException(String text) {
        super("Failed to parse Token: " + text);
    }
}
