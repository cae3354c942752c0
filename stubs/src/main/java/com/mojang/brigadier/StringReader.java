// Stand-in for Brigadier's StringReader.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.*;

public class StringReader {
    private final String string;
    private int cursor;
    public StringReader(String string) { this.string = string; }
    public String getString() { return string; }
    public int getCursor() { return cursor; }
    public void setCursor(int cursor) { this.cursor = cursor; }
    public boolean canRead() { return cursor < string.length(); }
    public char peek() { return string.charAt(cursor); }
    public void skip() { cursor++; }

    /**
     * Accepts any Unicode letter or digit; Brigadier allows only ASCII ones plus _-.+
     */
    public String readUnquotedString() {
        int start = cursor;
        while (canRead() && (Character.isLetterOrDigit(peek()) || "_-.+".indexOf(peek()) >= 0)) cursor++;
        return string.substring(start, cursor);
    }

    /**
     * Reads the whole word; Brigadier reads only digits, '.' and '-'.
     */
    public int readInt() throws CommandSyntaxException {
        int start = cursor;
        String word = readUnquotedString();
        try { return Integer.parseInt(word); }
        catch (NumberFormatException e) { throw fail(start, word.isEmpty() ? "Expected integer" : "Invalid integer '" + word + "'"); }
    }

    public boolean readBoolean() throws CommandSyntaxException {
        int start = cursor;
        String word = readUnquotedString();
        if (word.equals("true") || word.equals("false")) return word.equals("true");
        throw fail(start, word.isEmpty() ? "Expected bool" : "Invalid boolean, expected 'true' or 'false' but found '" + word + "'");
    }

    private CommandSyntaxException fail(int start, String text) { cursor = start; return new CommandSyntaxException(new LiteralMessage(text)); }
}
