/*
 * Hosts the store screen. init loads the store assets and creates a y-down camera, a batch and a
 * StoreManager. update, render and dispose pass on to that manager, and render wraps the manager's
 * drawing in a single begin/end pair.
 */
package com.dalranix.somecrap.states;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.manager.GameStateManager;
import com.dalranix.somecrap.store.StoreManager;

public class StoreState extends GameState {

    private StoreManager store;

    public StoreState(GameStateManager gsm) {
        super(gsm);
    }

    @Override
    public void init() {
        AssetsLoader.loadStoreAssets();
        
        mainCamera = new OrthographicCamera();
        mainCamera.setToOrtho(true, screenWidth, screenHeight);

        mainBatch = new SpriteBatch();
        mainBatch.setProjectionMatrix(mainCamera.combined);
        
        store = new StoreManager(gsm);
    }

    @Override
    public void update(float dt) {
        store.update(dt);
    }

    @Override
    public void render() {
        mainBatch.begin();
        
        // The manager draws into a batch that is already begun; calling begin again inside it
        // would make SpriteBatch throw.
        store.render(mainBatch);
        
        mainBatch.end();
    }

    @Override
    public void dispose() {
        System.out.println("Store being disposed!");
        mainBatch.dispose();
        // Disposes the manager after freeing this state's own batch.
        store.dispose();
    }

    public StoreManager getStore() { return store; }
    
}
