/*
 * Reuses CreditInput unchanged for the instructions screen, so Back, Escape or a tap plays the
 * click and pops the instructions state.
 */
package com.dalranix.somecrap.input;

import com.dalranix.somecrap.manager.GameStateManager;
import com.dalranix.somecrap.states.InstructionsState;

/**
 * Leaves the instructions the same way CreditInput leaves the credits.
 */
public class InstructionInput extends CreditInput {

	public InstructionInput(GameStateManager gsm, InstructionsState state) {
		super(gsm, state);
	}
}
