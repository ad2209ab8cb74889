/*
 * Weights out of 10,000 for the five return bands, in band order, one set per profile. choose
 * draws a band with them, and percentage formats one of them for display.
 */
package com.quamevik.loot;

import java.math.BigDecimal;
import java.util.Arrays;

import net.minecraft.util.RandomSource;

public enum ReturnProfile {
  STANDARD(6000, 2800, 800, 300, 100),
  PRO(5000, 3200, 1200, 500, 100),
  ELITE(4000, 3600, 1600, 600, 200),
  SUPREME(3000, 4000, 2000, 700, 300);

  private final int[] weights;

  ReturnProfile(int... weights) {
    // Exactly five positive weights summing to 10,000 are required, since choose draws tickets
    // from 0 to 9999.
    if (weights.length != 5 || Arrays.stream(weights).anyMatch(value -> value <= 0)
        || Arrays.stream(weights).sum() != 10_000) throw new IllegalArgumentException("Invalid return profile");
    this.weights = weights.clone();
  }

  public ReturnBand choose(RandomSource random) {
    // Example: STANDARD with ticket 6500 skips LOSS (0 to 5999) and lands in SMALL_WIN (6000 to
    // 8799).
    return ReturnBand.values()[WeightedPicker.pick(random.m_188503_(10_000), weights)];
  }

  public int weight(ReturnBand band) {
    return weights[band.ordinal()];
  }

  public String percentage(ReturnBand band) {
    // A scale of 2 turns a weight into a percent: 2800 becomes 28 %.
    return BigDecimal.valueOf(weight(band), 2).stripTrailingZeros().toPlainString() + " %";
  }
}
