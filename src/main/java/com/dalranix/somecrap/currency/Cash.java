/*
 * Keeps a cash balance as a long that add, dec and mult adjust and reset zeroes; mult adds
 * multiplier times value, computed in int first.
 */
package com.dalranix.somecrap.currency;

public class Cash {

    public long cash;

    public Cash() {

    }

    public void add(int cash) {
        this.cash += cash;
    }

    public void dec(int cash) {
        this.cash -= cash;
    }

    public void mult(int multiplier, int value) {
        this.cash += (multiplier * value);
    }

    public long getCash() {
        return this.cash;
    }

    public void reset() {
        this.cash = 0;
    }

}
