/*
 * Token kinds, each with a readable name and, for fixed punctuation, the literal symbol that
 * Token.getData returns when a token has no text.
 */
package org.prinetia.htmlfactory.tokensizer;

public enum TokenType {
    TAG("tag",null),
    CLOSED_PARENTHESES("closed parentheses",")"),
    OPENED_PARENTHESES("opened parentheses","("),
    OPENED_BRACES("opened braces","{"),
    CLOSED_BRACES("closed braces","}"),
    ESCAPE_CHARACTER("escape character","\\"),
    STRING("string",null),
    OTHER_CHARACTER("tag",null);

    public String type;
    public String character;
    TokenType(String type,String character){
        this.type = type;
        this.character = character;
    }
}
