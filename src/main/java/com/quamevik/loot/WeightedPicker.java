/*
 * Maps a ticket to the index whose cumulative weight range contains it; with weights 3 and 2,
 * ticket 4 gives index 1.
 */
package com.quamevik.loot;

public final class WeightedPicker {
  private WeightedPicker() {
  }

  public static int pick(int ticket, int... weights) {
    if (ticket < 0) throw new IllegalArgumentException("Negative ticket");
    for (int i = 0; i < weights.length; i++) {
      // Each weight is checked only when reached, so a bad weight after the winning index goes
      // unnoticed.
      if (weights[i] <= 0) throw new IllegalArgumentException("Non-positive weight");
      if (ticket < weights[i]) return i;
      ticket -= weights[i];
    }
    throw new IllegalArgumentException("Ticket outside pool");
  }
}
