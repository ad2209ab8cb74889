// Stand-in for brigadier's com.mojang.brigadier.tree.CommandNode (not the real class): a literal or argument node with its children.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.Predicate;

public class CommandNode<S> {
    private final String name;
    private final ArgumentType<?> type;
    private final Predicate<S> requirement;
    private Command<S> command;
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();

    /** type is null for a literal (and for the root, named ""). */
    public CommandNode(String name, ArgumentType<?> type, Command<S> command, Predicate<S> requirement) {
        this.name = name;
        this.type = type;
        this.command = command;
        this.requirement = requirement;
    }

    public Command<S> getCommand() { return command; }
    public Collection<CommandNode<S>> getChildren() { return children.values(); }
    public boolean canUse(S source) { return requirement.test(source); }

    /** A same-named child merges: its command replaces the old one, its children are merged in. */
    public void addChild(CommandNode<S> child) {
        CommandNode<S> existing = children.putIfAbsent(child.name, child);
        if (existing == null) return;
        if (child.command != null) existing.command = child.command;
        child.getChildren().forEach(existing::addChild);
    }

    /** The literal child named by the next word, or else every argument child. */
    public Collection<CommandNode<S>> relevantChildren(StringReader reader) {
        int start = reader.getCursor();
        CommandNode<S> literal = children.get(reader.readWord());
        reader.setCursor(start);
        return literal != null && literal.type == null ? List.of(literal) : children.values().stream().filter(c -> c.type != null).toList();
    }

    /** Reads this node's part of the input; an argument's value goes into arguments. */
    public void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
        int start = reader.getCursor();
        if (type != null) arguments.put(name, type.parse(reader));
        else if (!reader.readWord().equals(name)) throw new CommandSyntaxException("Expected literal " + name, reader.getString(), start);
    }
}
