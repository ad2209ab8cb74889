// Stand-in for brigadier's com.mojang.brigadier.Message (not the real interface): text with a plain string form.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
