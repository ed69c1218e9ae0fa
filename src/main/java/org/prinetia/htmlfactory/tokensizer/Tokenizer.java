/*
 * Splits source text into tokens line by line: tag names, the four bracket characters, quoted
 * strings, backslashes and any other single non-whitespace character. The characterStream field is
 * replaced for every line and shared by buildString and buildTag, so both read from the line
 * currently being scanned. Tokens never span a line break, so a string still open at the end of a
 * line ends there.
 */
package org.prinetia.htmlfactory.tokensizer;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class Tokenizer {

    public static final String LINE_BREAK = System.getProperty("line.separator");

    CharacterStream characterStream;
    public TokenStream createTokens(String source){
        List<Token> tokens = new ArrayList<>();
        // The platform separator is quoted so it is matched literally, and the separators
        // themselves produce no tokens.
        for(String line : source.split(Pattern.quote(LINE_BREAK))) {
            tokens.addAll(createLineTokens(line));
        }
        return new TokenStream(tokens);
    }
    private List<Token> createLineTokens(String line){
        List<Token> tokens = new ArrayList<>();

        List<Character> collection = line.chars().mapToObj(e->(char)e).collect(Collectors.toList());
        characterStream = new CharacterStream(collection);

        while (characterStream.hasEntriesLeft()) {
            Character  character = characterStream.step();

            // Whitespace only separates tokens and is dropped.
            if(Character.isWhitespace(character)){
                continue;
            }
            // The first tag character is already consumed; buildTag starts from it through
            // getCurrentEntry.
            if(isTagCharacter(character)){
                tokens.add(new Token(TokenType.TAG, buildTag()));
                continue;
            }
            if (character == '(') {
                tokens.add(new Token(TokenType.OPENED_PARENTHESES));
                continue;
            }
            if (character == ')') {
                tokens.add(new Token(TokenType.CLOSED_PARENTHESES));
                continue;
            }
            if (character == '{') {
                tokens.add(new Token(TokenType.OPENED_BRACES));
                continue;
            }
            if (character == '}') {
                tokens.add(new Token(TokenType.CLOSED_BRACES));
                continue;
            }
            if (character == '"') {
                tokens.add(new Token(TokenType.STRING,buildString()));
                continue;
            }
            if (character == '\\') {
                tokens.add(new Token(TokenType.ESCAPE_CHARACTER));
                continue;
            }
            tokens.add(new Token(TokenType.OTHER_CHARACTER,character));
        }
        return tokens;
    }
    /**
     * Reads up to the closing quote, which is consumed but not stored. A backslash and the
     * character after it are both kept, so "a\"b" yields a\"b and the escaped quote does not end
     * the string.
     */
    private String buildString(){
        StringBuilder currentString = new StringBuilder();
        boolean  contentOfEscapeCharacter = false;
        while (characterStream.hasEntriesLeft()) {
            Character character = characterStream.step();
            if(!contentOfEscapeCharacter && character == '\\') {
                contentOfEscapeCharacter = true;
                currentString.append(character);
                continue;
            }
            if(!contentOfEscapeCharacter && character == '"'){
                break;
            }
            currentString.append(character);
            contentOfEscapeCharacter = false;
        }
        return currentString.toString();
    }
    /**
     * Reads the longest run of tag characters; the first non-tag character is stepped back so the
     * main loop handles it, so h1( gives h1 and leaves ( to become a parenthesis token.
     */
    private String buildTag(){
        StringBuilder currentString = new StringBuilder();
        currentString.append(characterStream.getCurrentEntry());
        while(characterStream.hasEntriesLeft()){
            Character character = characterStream.step();
            if(!isTagCharacter(character)) {
                characterStream.stepBackwards();
                break;
            }
            currentString.append(character);
        }
        return currentString.toString();
    }
    /**
     * ASCII letters, digits and '-', so data-id is a single tag.
     */
    private boolean isTagCharacter(char character){
        return (character>='0' && character<='9') ||
               (character>='A' && character<='Z') ||
               (character>='a' && character<='z') ||
               character=='-';
    }
}
