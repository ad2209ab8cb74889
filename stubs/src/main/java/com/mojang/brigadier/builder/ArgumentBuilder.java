// Stand-in for com.mojang.brigadier.builder.ArgumentBuilder, not the real class.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.Predicate;

// Builders are also the tree's nodes; type is null for a literal.
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final String name;
    private final ArgumentType<?> type;
    private final Map<String, ArgumentBuilder<S, ?>> children = new LinkedHashMap<>();
    private Command<S> command;
    private Predicate<S> requirement = s -> true;

    ArgumentBuilder(String name, ArgumentType<?> type) { this.name = name; this.type = type; }
    public T then(ArgumentBuilder<S, ?> argument) { children.put(argument.name, argument); return (T) this; }
    public T executes(Command<S> command) { this.command = command; return (T) this; }
    public T requires(Predicate<S> requirement) { this.requirement = requirement; return (T) this; }
    public Command<S> getCommand() { return command; }

    public ArgumentBuilder<S, ?> child(String word, S source, Map<String, Object> arguments) throws CommandSyntaxException {
        // When no literal matches, only the first typed child is tried; Brigadier tries every
        // argument child.
        ArgumentBuilder<S, ?> child = children.getOrDefault(word, children.values().stream().filter(c -> c.type != null).findFirst().orElse(null));
        if (child == null || !child.requirement.test(source)) return null;
        if (child.type != null) arguments.put(child.name, child.type.parse(word));
        return child;
    }
}
