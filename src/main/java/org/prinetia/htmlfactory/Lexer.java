/*
 * Parses a token stream into a tree of HTML objects and renders it as markup. convertTokens stores
 * the stream in a field read by convertToTags and convertToAttributes, so both need it set first.
 * convertToTags recurses once per braced body, and convertToAttributes gathers the tokens inside a
 * tag's parentheses.
 */
package org.prinetia.htmlfactory;

import java.util.ArrayList;
import java.util.List;

import org.prinetia.htmlfactory.dom.ContentTag;
import org.prinetia.htmlfactory.dom.HtmlObject;
import org.prinetia.htmlfactory.dom.SingletonTag;
import org.prinetia.htmlfactory.dom.TextObject;
import org.prinetia.htmlfactory.tokensizer.Token;
import org.prinetia.htmlfactory.tokensizer.TokenStream;
import org.prinetia.htmlfactory.tokensizer.TokenType;
import org.prinetia.htmlfactory.tokensizer.Tokenizer;
import org.prinetia.htmlfactory.utilities.exceptions.FactoryException;
import org.prinetia.htmlfactory.utilities.exceptions.FactorySyntaxException;
import org.prinetia.htmlfactory.utilities.exceptions.FactoryTokenException;

public class Lexer {

    /**
     * Static, so debug(true) turns tree printing on for every Lexer instance.
     */
    private static boolean DEBUG = false;

    TokenStream stream;

    public String convertTokens(TokenStream stream) throws FactoryException {
        this.stream = stream;
        StringBuilder masterBuilder = new StringBuilder();
        HtmlObject[] domObjects = convertToTags();
        // The top level only stops early on a '}' that no '{' opened.
        if (stream.hasEntriesLeft()) {
            throw new FactorySyntaxException("found closing braces without opening braces");
        }
        // Each top-level object is followed by a line break, including the last one.
        for (HtmlObject object : domObjects) {
            masterBuilder.append(object.buildTag()).append(Tokenizer.LINE_BREAK);
        }
        debugEnd(domObjects);
        return masterBuilder.toString();
    }

    /**
     * Returns the objects of one nesting level. For p(){ "hi" } br() "x" it yields a ContentTag p
     * holding one TextObject, then a SingletonTag br, then a TextObject x.
     */
    public HtmlObject[] convertToTags() throws FactoryException {
        List<HtmlObject> tags = new ArrayList<>();
        while (stream.hasEntriesLeft()) {
            Token token = stream.step();
            if(token==null){
                throw new FactoryTokenException("found null, but expected tag, string or closing braces");
            }
            if (token.typeOf(TokenType.TAG)) {
                Token bracket = stream.step();
                if(bracket==null){
                    throw new FactoryTokenException(null, TokenType.OPENED_PARENTHESES );
                }
                if (bracket.typeOf(TokenType.OPENED_PARENTHESES)) {
                    Token[] attributes = convertToAttributes();
                    // convertToAttributes returns only right after stepping onto the matching ')',
                    // so the current entry is expected to be that ')'.
                    Token closingBracket = stream.getCurrentEntry();
                    if(closingBracket==null){
                        throw new FactoryTokenException(null, TokenType.CLOSED_PARENTHESES );
                    }
                    if (closingBracket.typeOf(TokenType.CLOSED_PARENTHESES)) {
                        Token braces = stream.step();
                        // A token other than '{' after the ')' makes a singleton and is stepped
                        // back so the loop reads it again; this is how "x" in the example above is
                        // kept.
                        if (braces == null || !braces.typeOf(TokenType.OPENED_BRACES)) {
                            tags.add(new SingletonTag(token, attributes));
                            if(braces!=null)
                                stream.stepBackwards();
                        } else {
                            tags.add(new ContentTag(token, attributes, convertToTags()));
                        }
                    }else throw new FactoryTokenException(closingBracket.getUniqueType(), TokenType.CLOSED_PARENTHESES );
                }else throw new FactoryTokenException(bracket.getUniqueType(), TokenType.OPENED_PARENTHESES );
            } else if(token.typeOf(TokenType.CLOSED_BRACES)) {
                // Ends this level; in a nested call this '}' closes the parent's body, and it is
                // consumed here, so the caller never sees it.
                break;
            } else if(token.typeOf(TokenType.STRING)) {
                tags.add(new TextObject(token));
            }else throw new FactoryTokenException("found "+token.getUniqueType().name()+", but expected tag, string or closing braces");
        }
        return tags.toArray(new HtmlObject[0]);
    }

    /**
     * Collects the tokens between a '(' already consumed by the caller and its matching ')',
     * keeping nested parentheses and dropping that final ')'. The counter starts at 0 and reaches
     * -1 only on the matching ')': for a ( b ) c ) the result is [a, (, b, ), c].
     */
    public Token[] convertToAttributes() throws FactoryException {
        List<Token> tokens = new ArrayList<>();
        int openParentheses = 0;
        while(stream.hasEntriesLeft()){
            Token token = stream.step();
            if(token==null){
                throw new FactoryTokenException(null, TokenType.CLOSED_PARENTHESES );
            }
            if(token.typeOf(TokenType.OPENED_PARENTHESES)){
                openParentheses++;
            }else if(token.typeOf(TokenType.CLOSED_PARENTHESES)){
                if(--openParentheses==-1)
                    return tokens.toArray(new Token[0]);
            }
            tokens.add(token);
        }
        // Reached when the stream runs out before the matching ')'.
        throw new FactorySyntaxException("failed to find closing parentheses");
    }

    // prints the parsed tree to stdout when debugging is enabled
    private void debugEnd(HtmlObject[] domObjects) {
        if (DEBUG) {
            StringBuilder buffer = new StringBuilder(50);
            buffer.append("Body ");
            buffer.append('\n');
            for (int i = 0; i < domObjects.length; i++) {
                HtmlObject next = domObjects[i];
                if (i < domObjects.length - 1) {
                    next.buildTreeModel(buffer, "|-- ", "|   ");
                } else {
                    next.buildTreeModel(buffer, "L-- ", "    ");
                }
            }
            System.out.println(buffer.toString());
        }
    }

    public static void debug(boolean state) {
        DEBUG = state;
    }
}
