/*
 * Builds the reward list for one opened pack of a given type. roll first picks a return band from
 * the type's return profile and a random target value inside that band. It then draws weighted
 * catalog candidates one roll at a time, sizing each draw so the running total moves toward the
 * target while leaving room for the rolls still to come. Up to 64 whole attempts are made before
 * it gives up. resaleValue prices a finished pack by summing configured unit price times stack
 * count over its rewards.
 */
package com.quamevik.loot;

import com.quamevik.server.PricingConfig;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.minecraft.util.RandomSource;

public final class PackLoot {
  public static PendingPack roll(PackType type, RandomSource random) {
    ReturnBand band = type.returnProfile().choose(random);
    int target = band.target(type.price, random);
    List<PackCatalog.Candidate> candidates = PackCatalog.candidates(type, random);
    // floor is the value of the cheapest candidate that yields exactly one reward; it is set aside
    // for each roll still to come so later rolls can always afford something.
    int floor = candidates.stream().filter(candidate -> candidate.rewards().size() == 1)
      .mapToInt(PackCatalog.Candidate::value).min().orElse(Integer.MAX_VALUE);
    if (floor == Integer.MAX_VALUE) throw new IllegalStateException("No usable individual rewards for " + type);
    for (int attempt = 0; attempt < 64; attempt++) {
      ArrayList<LootReward> rewards = new ArrayList<>();
      int total = 0;
      int index = 0;
      // Drawing stops at 28 rewards; past type.rolls it continues only while the total is still
      // under the band minimum.
      while (rewards.size() < 28 && (index < type.rolls || total < band.minimum(type.price))) {
        int remaining = Math.max(0, type.rolls - index - 1);
        long reserve = (long) floor * remaining;
        // The reserve is computed in long to avoid overflow. Example: BRONZE (120) in LOSS has
        // maximum 119; with floor 10 at index 0 of 3 rolls, reserve is 20 and this roll may spend
        // at most 99.
        long maximum = band.maximum(type.price) - total - reserve;
        if (maximum <= 0) break;
        // ideal is an even share of what is left to the target, never below floor. Example: target
        // 90, total 0, 3 rolls left gives 30.
        int ideal = Math.max(floor, (target - total) / Math.max(1, type.rolls - index));
        ArrayList<PackCatalog.Candidate> usable = new ArrayList<>();
        ArrayList<Double> scores = new ArrayList<>();
        double sum = 0;
        for (PackCatalog.Candidate candidate : candidates) {
          if (candidate.value() > maximum || rewards.size() + candidate.rewards().size() + remaining > 28) continue;
          int capacity = (int) Math.min(maximum, (long) candidate.value() * candidate.maxQuantity());
          // A candidate above ideal scores ideal/value, and a cheaper one scores how much of ideal
          // its full stack can cover; cubing sharpens the preference for close matches.
          double closeness = candidate.value() > ideal ? (double) ideal / candidate.value() : Math.min(1, (double) capacity / ideal);
          double score = candidate.weight() * closeness * closeness * closeness;
          usable.add(candidate);
          scores.add(score);
          sum += score;
        }
        if (usable.isEmpty()) break;
        double roll = random.m_188500_() * sum;
        // Roulette selection over the scores; the default is the last candidate in case
        // floating-point rounding leaves roll at or above zero.
        int selected = usable.size() - 1;
        for (int i = 0; i < usable.size(); i++) {
          roll -= scores.get(i);
          if (roll < 0) {
            selected = i;
            break;
          }
        }
        PackCatalog.Candidate candidate = usable.get(selected);
        // Quantity is capped by maxQuantity, by what fits under maximum and by ideal/value, but is
        // at least 1. Example: ideal 30, value 8, maxQuantity 5 gives 3.
        int quantity = Math.max(1, Math.min(candidate.maxQuantity(), Math.min((int) (maximum / candidate.value()), ideal / candidate.value())));
        rewards.addAll(candidate.multiply(quantity));
        total += candidate.value() * quantity;
        index++;
      }
      // An attempt counts only if every base roll happened and the total lands inside the chosen
      // band; otherwise the loop retries from an empty list.
      if (index >= type.rolls && band.contains(total, type.price)) {
        LootRarity best = rewards.stream().map(LootReward::rarity).max(Comparator.naturalOrder()).orElseThrow();
        return new PendingPack(UUID.randomUUID(), type, best, rewards);
      }
    }
    throw new IllegalStateException("Cannot assemble " + type + " within " + band + " using the configured prices");
  }

  public static long resaleValue(PendingPack pack) {
    // Price times count is done in long so large stacks do not overflow int.
    return pack.rewards().stream().mapToLong(reward -> (long) PricingConfig.price(reward.stack()) * reward.stack().m_41613_()).sum();
  }
}
