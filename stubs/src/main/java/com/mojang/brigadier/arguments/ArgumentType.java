// Stand-in for com.mojang.brigadier.arguments.ArgumentType, not the real class.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

// Every argument here is one word of the command.
public interface ArgumentType<T> {
    T parse(String word) throws CommandSyntaxException;
}
