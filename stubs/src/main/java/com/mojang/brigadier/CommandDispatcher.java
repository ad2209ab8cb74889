// Stand-in for brigadier's com.mojang.brigadier.CommandDispatcher (not the real class): parses input over the node tree and runs the command.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private static final String UNKNOWN_COMMAND = "Unknown or incomplete command, see below for error";
    private final CommandNode<S> root = new CommandNode<>("", null, null, s -> true);

    /** One way through the tree: arguments read, the last node's command, where reading stopped, nodes read, the one error there. */
    private record Parse<S>(Map<String, Object> arguments, Command<S> command, int cursor, int depth, CommandSyntaxException error) {}

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Parse<S> parse = parse(root, new StringReader(input), source, new LinkedHashMap<>(), null, 0);
        if (parse.cursor < input.length() && parse.error != null) throw parse.error;
        if (parse.cursor < input.length() && parse.depth > 0) throw new CommandSyntaxException("Incorrect argument for command", input, parse.cursor);
        if (parse.cursor < input.length() || parse.command == null) throw new CommandSyntaxException(UNKNOWN_COMMAND, input, parse.cursor);
        return parse.command.run(new CommandContext<>(source, parse.arguments));
    }

    /** Tries each usable child at the cursor and keeps the best result; a node the source may not use does not exist for it. */
    private Parse<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments, Command<S> command, int depth) {
        int start = reader.getCursor(), errors = 0;
        Parse<S> best = null;
        CommandSyntaxException error = null;
        for (CommandNode<S> child : node.relevantChildren(reader)) {
            if (!child.canUse(source)) continue;
            Map<String, Object> childArguments = new LinkedHashMap<>(arguments);
            try {
                child.parse(reader, childArguments);
                if (reader.canRead() && reader.peek() != ' ') {
                    throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", reader.getString(), reader.getCursor());
                }
            } catch (CommandSyntaxException e) {
                error = e;
                errors++;
                reader.setCursor(start);
                continue;
            }
            Parse<S> result = new Parse<>(childArguments, child.getCommand(), reader.getCursor(), depth + 1, null);
            if (reader.canRead(2)) {
                reader.skip();
                result = parse(child, reader, source, childArguments, child.getCommand(), depth + 1);
            }
            reader.setCursor(start);
            if (best == null || better(result, best, reader.getString().length())) best = result;
        }
        return best != null ? best : new Parse<>(arguments, command, start, depth, errors == 1 ? error : null);
    }

    /** Brigadier's order: input read to the end first, then a result without error. */
    private static boolean better(Parse<?> a, Parse<?> b, int length) {
        if ((a.cursor == length) != (b.cursor == length)) return a.cursor == length;
        return a.error == null && b.error != null;
    }
}
