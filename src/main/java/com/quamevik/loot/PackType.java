/*
 * Lists every pack kind with its price, number of base rolls, an ARGB display color, rarity odds
 * out of 10,000 and a return profile, which is STANDARD unless one is given. The odds are checked
 * when the constants are built, and chance and oddsText show them as percentages.
 */
package com.quamevik.loot;

import java.util.Locale;

public enum PackType {
  /**
   * The four weights are common, rare, epic and legendary and must sum to 10,000; for BRONZE, 9400
   * + 570 + 29 + 1.
   */
  BRONZE(120, 3, 0xFFCD8B52, 9400, 570, 29, 1),
  SILVER(550, 4, 0xFFB8CEDD, 8600, 1200, 190, 10),
  GOLD(2200, 5, 0xFFFFCF55, 7400, 2200, 370, 30),
  LEGEND(8000, 6, 0xFFC175FF, 5500, 3500, 900, 100),
  WEAPONS(450, 3, 0xFFEF7474, 8000, 1780, 200, 20),
  TOOLS(400, 3, 0xFF70C6DA, 8000, 1780, 200, 20),
  ARMOR(500, 3, 0xFF81A2E8, 8000, 1780, 200, 20),
  MINER(350, 4, 0xFF77CAD1, 8500, 1300, 180, 20),
  ADVENTURE(500, 4, 0xFFF0B979, 8300, 1500, 180, 20),
  FARMER(150, 4, 0xFF94CC76, 9000, 900, 90, 10),
  BUILDER(200, 4, 0xFFE7BF91, 8800, 1000, 190, 10),
  REDSTONE(300, 4, 0xFFE96868, 8500, 1300, 180, 20),
  NETHER(900, 4, 0xFFEB895E, 8200, 1500, 270, 30),
  END(1800, 4, 0xFFBBA0EB, 8000, 1600, 360, 40),
  ENCHANTED(650, 3, 0xFFB48EEF, 8000, 1750, 230, 20),
  GOLD_PRO(10_000, 6, 0xFFFFE08A, 2000, 4000, 3000, 1000, ReturnProfile.PRO),
  ELITE(20_000, 7, 0xFF7EDCEB, 1800, 3200, 3500, 1500, ReturnProfile.ELITE),
  SUPREME(40_000, 8, 0xFFFF80C0, 1000, 2000, 4500, 2500, ReturnProfile.SUPREME);

  public final int price, rolls, color;
  private final int[] weights;
  private final ReturnProfile returnProfile;

  PackType(int price, int rolls, int color, int common, int rare, int epic, int legendary) {
    this(price, rolls, color, common, rare, epic, legendary, ReturnProfile.STANDARD);
  }

  PackType(int price, int rolls, int color, int common, int rare, int epic, int legendary, ReturnProfile returnProfile) {
    this.price = price;
    this.rolls = rolls;
    this.color = color;
    this.returnProfile = returnProfile;
    this.weights = new int[]{common, rare, epic, legendary};
    // A bad sum throws while the enum constants are being built, so the whole enum fails to
    // initialize.
    if (common + rare + epic + legendary != 10_000) throw new IllegalArgumentException("Invalid pack odds");
  }

  public int[] rarityWeights() {
    // A copy is returned so callers cannot change the shared odds.
    return weights.clone();
  }

  public ReturnProfile returnProfile() {
    return returnProfile;
  }

  public double chance(LootRarity rarity) {
    // Converts weight out of 10,000 to a percent, e.g. 570 becomes 5.70; the index is the rarity's
    // ordinal, so LootRarity's declaration order must match the weight order.
    return weights[rarity.ordinal()] / 100.0;
  }

  public String oddsText() {
    // Locale.ROOT keeps the decimal point fixed whatever the server locale.
    return String.format(Locale.ROOT, "%.2f%% / %.2f%% / %.2f%% / %.2f%%", chance(LootRarity.COMMON), chance(LootRarity.RARE), chance(LootRarity.EPIC), chance(LootRarity.LEGENDARY));
  }

  public String key() {
    // Produces a lower-case translation key, e.g. pack.quamevik.gold_pro.
    return "pack.quamevik." + name().toLowerCase(Locale.ROOT);
  }
}
