/*
 * A stepping cursor over the characters of one source line, used by Tokenizer.
 */
package org.prinetia.htmlfactory.tokensizer;

import java.util.List;

import org.prinetia.htmlfactory.utilities.IterableStream;

public class CharacterStream extends IterableStream<Character> {

    public CharacterStream(List<Character> tokens) {
        super(tokens, new Character[0]);
    }
}
