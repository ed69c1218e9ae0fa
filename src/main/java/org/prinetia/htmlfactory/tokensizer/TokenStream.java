/*
 * A stepping cursor over the tokens of a whole source, consumed by Lexer.
 */
package org.prinetia.htmlfactory.tokensizer;

import java.util.List;

import org.prinetia.htmlfactory.utilities.IterableStream;

public class TokenStream extends IterableStream<Token> {

    public TokenStream(List<Token> tokens) {
        super(tokens, new Token[0]);
    }
}
