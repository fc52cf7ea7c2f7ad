/*
 * Base store page whose init, update, render and dispose do nothing until a subclass overrides
 * them. It holds the state manager, the owning StoreManager, and an input processor that setInput
 * installs as Gdx's active processor.
 */
package com.dalranix.somecrap.store;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.dalranix.somecrap.manager.GameStateManager;

public class Store {

    protected GameStateManager gsm;
    protected StoreManager sm;

    protected InputProcessor input;

    public Store(GameStateManager gsm, StoreManager sm) {
	this.gsm = gsm;
	this.sm = sm;
    }

    public void init() {
    }

    public void update(float dt) {
    }

    public void render(SpriteBatch sb) {
    }

    public void setInput() {
	Gdx.input.setInputProcessor(input);
    }

    public void dispose() {
    }
}
