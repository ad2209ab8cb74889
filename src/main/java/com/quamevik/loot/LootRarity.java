package com.quamevik.loot;

import java.util.Locale;

/** Rarity tier assigned to each possible reward inside a pack. */
public enum LootRarity {
    COMMON(0xFFB3BCCB),
    RARE(0xFF41ACFF),
    EPIC(0xFFC175FF),
    LEGENDARY(0xFFFFCF55);

    public final int color;
    LootRarity(int color) { this.color = color; }

    /**
     * Locale.ROOT keeps keys stable, e.g. COMMON becomes rarity.quamevik.common.
     */
    public String key() { return "rarity.quamevik." + name().toLowerCase(Locale.ROOT); }
}
