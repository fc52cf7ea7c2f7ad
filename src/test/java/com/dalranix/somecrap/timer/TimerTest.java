/*
 * Checks that Timer's value drops by one on every 60th decrementTimer call and, on dropping below
 * zero, starts again at its initial value of 1.
 */
package com.dalranix.somecrap.timer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimerTest {

	@Test
	public void countsDownOnceEverySixtyCallsAndRestartsBelowZero() {
		Timer t = new Timer(1);
		for (int i = 0; i < 59; i++)
			t.decrementTimer();
		assertEquals(1, t.getTimer());
		t.decrementTimer();
		assertEquals(0, t.getTimer());
		for (int i = 0; i < 60; i++)
			t.decrementTimer();
		assertEquals(1, t.getTimer());
	}
}
