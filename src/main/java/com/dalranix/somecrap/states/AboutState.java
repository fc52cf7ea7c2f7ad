/*
 * Screen state with no behaviour beyond GameState's defaults.
 */
package com.dalranix.somecrap.states;

import com.dalranix.somecrap.manager.GameStateManager;

public class AboutState extends GameState {
	
	public AboutState(GameStateManager gsm) {
		super(gsm);
	}

}
