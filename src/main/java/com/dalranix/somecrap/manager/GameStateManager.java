/*
 * A libGDX Screen that keeps a stack of game states and drives whichever one is on top. Each
 * render call updates that state, clears the screen, advances the shared runTime clock and then
 * draws the state. The constructor pushes a splash state, so the stack has an entry before the
 * first frame. pop disposes the top state (store states excepted), removes it and hands input to
 * the state now exposed. pause moves a running play state into its pause mode.
 */
package com.dalranix.somecrap.manager;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.graphics.GL20;
import com.dalranix.somecrap.hud.PlayHUD;
import com.dalranix.somecrap.input.HUDInput;
import com.dalranix.somecrap.input.PauseInput;
import com.dalranix.somecrap.states.GameState;
import com.dalranix.somecrap.states.PlayState;
import com.dalranix.somecrap.states.SplashScreenState;
import com.dalranix.somecrap.states.StoreState;

import java.util.Stack;

public class GameStateManager implements Screen {

    private Game game;
    private Stack<GameState> states;
    private FPSLogger logger;
    /**
     * Seconds summed from render deltas. It is public and static, so other classes read and reset
     * it; ExplosionEffect sets it to 0 and uses it as its animation time.
     */
    public static float runTime = 0.0f;

    public GameStateManager(Game game){
        System.out.println("GSM SCREEN ATTACHED.");
        this.game = game;
        logger = new FPSLogger();
        states = new Stack<GameState>();
        push(new SplashScreenState(this));
    }

    @Override
    public void render(float delta) {
        // The top state is updated before the clear and the draw, so the frame drawn already
        // reflects this delta.
        states.peek().update(delta);
        Gdx.gl.glClearColor(0, 0, 0, 1);
        // The coverage bit is only added when the buffer format reports coverage sampling;
        // otherwise OR-ing 0 leaves the mask unchanged.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT | (Gdx.graphics.getBufferFormat().coverageSampling ? GL20.GL_COVERAGE_BUFFER_BIT_NV : 0));
        runTime += delta;
        // After 50000 accumulated seconds the clock jumps back to 0, and anything timed by runTime
        // sees that jump.
        if(runTime > 50000){
            runTime = 0;
        }
        states.peek().render();
        logger.log();
    }

    @Override
    public void resize(int width, int height) {
        System.out.println("GSM : RESIZE"  + "\n WIDTH: " + width + " HEIGHT: " + height );
    }

    @Override
    public void show() {
        System.out.println("GSM : SHOW");
    }

    @Override
    public void hide() {
        System.out.println("GSM : HIDE");
    }

    @Override
    public void pause() {
        System.out.println("GSM : PAUSE");
        // Only a PlayState that is not already in GAMEOVER is paused. Both joystick flags and
        // sticks are cleared so no held input carries over, and touches go to PauseInput until the
        // mode changes again.
        if(states.peek() instanceof PlayState){
            if(PlayState.currentMode != PlayState.Mode.GAMEOVER) {
                HUDInput.j1Pressed = false;
                HUDInput.j2Pressed = false;
                PlayHUD.joystick1.reset();
                PlayHUD.joystick2.reset();
                PlayState.currentMode = PlayState.Mode.PAUSE;
                Gdx.input.setInputProcessor(new PauseInput(this, ((PlayState) (states.peek()))));
            }
        }
    }

    @Override
    public void resume() {
        System.out.println("GSM : RESUME");
    }

    @Override
    public void dispose() {
        System.out.println("GSM : DISPOSE");
        states.peek().dispose();
    }

    public void push(GameState state){
        states.push(state);
    }

    public void pop(){
        // A StoreState is removed without being disposed. Every other state is disposed before it
        // is popped.
        if(!(states.peek() instanceof StoreState)) {
            states.peek().dispose();
        }
        System.out.println("Popped: " + states.pop().getClass().getSimpleName());
        // Stack.peek throws EmptyStackException if the state just popped was the last one, so pop
        // must leave at least one state underneath.
        Gdx.input.setInputProcessor(states.peek().getInput());
        System.gc();
    }
}
