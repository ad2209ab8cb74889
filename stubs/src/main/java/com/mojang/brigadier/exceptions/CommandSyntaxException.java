// Stand-in for brigadier's com.mojang.brigadier.exceptions.CommandSyntaxException (not the real class): a parse or command error, with where it happened.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    private final String message, input;
    private final int cursor;

    public CommandSyntaxException(String message) { this(message, null, -1); }
    public CommandSyntaxException(String message, String input, int cursor) {
        super(message, null, false, false);
        this.message = message;
        this.input = input;
        this.cursor = cursor;
    }

    public String getRawMessage() { return message; }

    /** Up to ten characters before the error and a marker, or null without a position. */
    public String getContext() {
        if (input == null) return null;
        int end = Math.min(input.length(), cursor);
        return (end > 10 ? "..." : "") + input.substring(Math.max(0, end - 10), end) + "<--[HERE]";
    }

    @Override
    public String getMessage() { return input == null ? message : message + " at position " + cursor + ": " + getContext(); }
}
