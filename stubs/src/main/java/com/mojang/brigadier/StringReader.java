// Stand-in for Brigadier: a cursor over the command input with token readers.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) {
        this.string = string;
    }

    public StringReader(StringReader other) {
        this.string = other.string;
        this.cursor = other.cursor;
    }

    /** An exception for this input at the cursor, after moving the cursor to at. */
    public CommandSyntaxException error(int at, String message) {
        // Brigadier's StringReader has no such method; it throws its built-in exception types
        // instead.
        cursor = at;
        return new CommandSyntaxException(new LiteralMessage(message), string, at);
    }

    public String getString() {
        return string;
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public boolean canRead(int length) {
        return cursor + length <= string.length();
    }

    public boolean canRead() {
        return canRead(1);
    }

    public char peek() {
        return string.charAt(cursor);
    }

    public void skip() {
        cursor++;
    }

    public String getRemaining() {
        return string.substring(cursor);
    }

    public static boolean isAllowedInUnquotedString(char c) {
        return (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')
                || c == '_' || c == '-' || c == '.' || c == '+';
    }

    public int readInt() throws CommandSyntaxException {
        int start = cursor;
        while (canRead() && (Character.isDigit(peek()) || peek() == '.' || peek() == '-')) {
            skip();
        }
        String number = string.substring(start, cursor);
        if (number.isEmpty()) {
            throw error(start, "Expected integer");
        }
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            throw error(start, "Invalid integer '" + number + "'");
        }
    }

    public String readUnquotedString() {
        int start = cursor;
        while (canRead() && isAllowedInUnquotedString(peek())) {
            skip();
        }
        return string.substring(start, cursor);
    }

    public boolean readBoolean() throws CommandSyntaxException {
        int start = cursor;
        // Reads only an unquoted word, so a quoted "true" fails here though real Brigadier's
        // readBoolean accepts it through readString.
        String value = readUnquotedString();
        if (value.isEmpty()) {
            throw error(start, "Expected bool");
        }
        if (!value.equals("true") && !value.equals("false")) {
            throw error(start, "Invalid bool, expected true or false but found '" + value + "'");
        }
        return value.equals("true");
    }
}
