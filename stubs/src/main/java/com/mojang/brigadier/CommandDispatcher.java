// Stand-in for com.mojang.brigadier.CommandDispatcher, not the real class.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class CommandDispatcher<S> {
    private static final String UNKNOWN_COMMAND = "Unknown or incomplete command, see below for error";
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S, ?> node = root;
        int start = 0;
        // Each space-separated word is one node; Brigadier reads with a StringReader, so quoted
        // and greedy string arguments also work there.
        for (String word : input.split(" ")) {
            try {
                node = node.child(word, source, arguments);
            } catch (CommandSyntaxException e) {
                throw new CommandSyntaxException(e.getMessage(), input, start);
            }
            if (node == null) throw new CommandSyntaxException(start > 0 ? "Incorrect argument for command" : UNKNOWN_COMMAND, input, start);
            start += word.length() + 1;
        }
        if (node.getCommand() == null) throw new CommandSyntaxException(UNKNOWN_COMMAND, input, input.length());
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }
}
