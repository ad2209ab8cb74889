package com.quamevik.points;

/**
 * Integer-only balance with checked mutators. Negative amounts or any change that would overflow
 * are rejected instead of wrapping.
 */
public final class PointsWallet {
    private int balance;

    public int balance() { return balance; }

    public boolean credit(long amount) {
        // Comparing against MAX_VALUE - balance avoids overflow. At a balance of 2,147,483,000,
        // any credit above 647 is rejected.
        if (amount < 0 || amount > Integer.MAX_VALUE - balance) return false;
        balance += (int) amount;
        return true;
    }

    public boolean debit(long amount) {
        if (amount < 0 || amount > balance) return false;
        // Here amount is at most balance, so the cast keeps its value and the balance stays at or
        // above zero.
        balance -= (int) amount;
        return true;
    }

    public void restore(int value) { balance = Math.max(0, value); }
}
