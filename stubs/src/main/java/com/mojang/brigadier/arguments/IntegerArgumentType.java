// Stand-in for com.mojang.brigadier.arguments.IntegerArgumentType, not the real class.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Holds only a lower bound; Brigadier's type also has a maximum, Integer.MAX_VALUE unless given.
 */
public record IntegerArgumentType(int minimum) implements ArgumentType<Integer> {
    public static IntegerArgumentType integer(int min) { return new IntegerArgumentType(min); }
    public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, Integer.class); }

    public Integer parse(String word) throws CommandSyntaxException {
        try {
            int result = Integer.parseInt(word);
            if (result >= minimum) return result;
            throw new CommandSyntaxException("Integer must not be less than " + minimum + ", found " + result, null, 0);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Invalid integer '" + word + "'", null, 0);
        }
    }
}
