/*
 * A lexical unit holding its type and, for tags, strings and other characters, its text.
 */
package org.prinetia.htmlfactory.tokensizer;

public class Token {

    private final TokenType uniqueType;
    private final String data;

    public Token(TokenType uniqueType, String unprocessedData) {
        this.uniqueType = uniqueType;
        this.data = unprocessedData;
    }
    public Token(TokenType uniqueType, char unprocessedData) {
        this.uniqueType = uniqueType;
        this.data = String.valueOf(unprocessedData);
    }
    public Token(TokenType uniqueType) {
        this.uniqueType = uniqueType;
        this.data = null;
    }

    public TokenType getUniqueType() {
        return uniqueType;
    }

    public boolean typeOf(TokenType type) {
        return uniqueType == type;
    }

    /**
     * Punctuation tokens carry no text and return their type's symbol, such as ( for
     * OPENED_PARENTHESES; strings are re-quoted for use as attribute values, so data hi yields
     * "hi".
     */
    public String getData() {
        if (this.data == null)
            return uniqueType.character;
        if(uniqueType==TokenType.STRING)
            return "\""+this.data+"\"";
        return this.data;
    }

    /**
     * Raw text with no quotes, or null for punctuation.
     */
    public String getPlainData() {
        return data;
    }

    @Override
    public String toString() {
        return "Token{" +
                "uniqueType=" + uniqueType +
                ", data='" + getData() + '\'' +
                '}';
    }
}
