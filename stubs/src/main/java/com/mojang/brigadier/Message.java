// Stand-in for com.mojang.brigadier.Message, not the real class.
package com.mojang.brigadier;

public interface Message { String getString(); }
