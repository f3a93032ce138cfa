// Stand-in for Brigadier: the checked exception for bad command input.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
    private final transient Message message;
    private final String input;
    private final int cursor;

    public CommandSyntaxException(Message message, String input, int cursor) {
        super(message.getString());
        this.message = message;
        this.input = input;
        this.cursor = cursor;
    }

    /** The raw message, plus " at position N: ...<last 10 chars before the cursor><--[HERE]". */
    @Override
    public String getMessage() {
        int end = Math.min(input.length(), cursor);
        return message.getString() + " at position " + cursor + ": " + (end > 10 ? "..." : "")
                + input.substring(Math.max(0, end - 10), end) + "<--[HERE]";
    }
}
