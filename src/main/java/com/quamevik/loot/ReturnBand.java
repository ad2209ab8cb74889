/*
 * Return bands are payout ranges as multiples of cost: LOSS is 0.5x up to 1x, then 1x to 2x, 2x to
 * 3x and 3x to 5x, and JACKPOT is 5x to 10x inclusive. Their declaration order matches the weight
 * order in ReturnProfile.
 */
package com.quamevik.loot;

import java.util.Locale;

import net.minecraft.util.RandomSource;

public enum ReturnBand {
  LOSS(1, 2, 1, false),
  SMALL_WIN(1, 1, 2, false),
  MEDIUM_WIN(2, 1, 3, false),
  LARGE_WIN(3, 1, 5, false),
  JACKPOT(5, 1, 10, true);

  private final int numerator;
  private final int denominator;
  private final int upper;
  private final boolean inclusiveUpper;

  ReturnBand(int numerator, int denominator, int upper, boolean inclusiveUpper) {
    this.numerator = numerator;
    this.denominator = denominator;
    this.upper = upper;
    this.inclusiveUpper = inclusiveUpper;
  }

  public int minimum(int cost) {
    // Ceiling division: cost 125 in LOSS gives (125 + 1) / 2 = 63.
    return (int) (((long) cost * numerator + denominator - 1) / denominator);
  }

  public int maximum(int cost) {
    // multiplyExact throws on int overflow, and the upper bound is made exclusive by subtracting
    // 1: cost 120 in SMALL_WIN gives 239.
    return Math.multiplyExact(cost, upper) - (inclusiveUpper ? 0 : 1);
  }

  public boolean contains(long returned, int cost) {
    return returned >= minimum(cost) && returned <= maximum(cost);
  }

  public int target(int cost, RandomSource random) {
    double lean = random.m_188500_();
    // Squaring the uniform draw biases targets toward the band minimum. Example: cost 120 in
    // SMALL_WIN spans 120 values, and lean 0.5 gives 120 + 30 = 150.
    return minimum(cost) + (int) (lean * lean * (maximum(cost) - minimum(cost) + 1L));
  }

  public static ReturnBand classify(long returned, int cost) {
    // The first match in declaration order is returned; the ranges do not overlap.
    for (ReturnBand band : values()) if (band.contains(returned, cost)) return band;
    throw new IllegalArgumentException("Return outside 0.5x-10x: " + returned + " / " + cost);
  }

  public String key() {
    return "return.quamevik." + name().toLowerCase(Locale.ROOT);
  }
}
