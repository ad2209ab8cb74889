// Stand-in for com.mojang.brigadier.exceptions.CommandSyntaxException, not the real class.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    private final String context;

    // Without input there is no position, and no context.
    public CommandSyntaxException(String message, String input, int cursor) {
        super(message);
        context = input == null ? null : (cursor > 10 ? "..." : "") + input.substring(Math.max(0, cursor - 10), cursor) + "<--[HERE]";
    }

    public String getContext() { return context; }
}
