/*
 * Starts libGDX's headless backend once per JVM, then swaps in a Mockito GL20, a 1280 by 800 mock
 * display and a TestInput, so the real game can be created and drawn without a window. Before each
 * test, the static game settings go back to fixed values and a ZombieSurvival is built with both
 * constructor interfaces mocked; its GameStateManager screen is kept. Tests drive the game with
 * frame, tap and key, which reach whatever processor is current, and read the top state through
 * reflection.
 */
package com.dalranix.somecrap;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics.BufferFormat;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.dalranix.somecrap.hud.PlayHUD;
import com.dalranix.somecrap.manager.GameStateManager;
import com.dalranix.somecrap.states.GameState;
import com.dalranix.somecrap.states.OptionState;
import com.dalranix.somecrap.states.PlayState;

import org.junit.Assume;
import org.junit.Before;
import org.junit.BeforeClass;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.util.Stack;

/**
 * Runs the game on libGDX's headless backend with a mocked GL and a 1280x800 screen, driven frame
 * by frame from the test. The backend needs libGDX's desktop natives, which exist for x86 only.
 */
public abstract class GameTest {

	/** Input that keeps its processor and reports the touch a test sets. */
	protected static class TestInput extends MockInput {
		InputProcessor processor;
		/**
		 * justTouched reads this; toMenu holds it true for one frame to get past the splash
		 * screen.
		 */
		public boolean touched;
		public int x, y;

		@Override
		public void setInputProcessor(InputProcessor processor) {
			this.processor = processor;
		}

		@Override
		public InputProcessor getInputProcessor() {
			return processor;
		}

		@Override
		public boolean justTouched() {
			return touched;
		}

		@Override
		public int getX(int pointer) {
			return x;
		}

		@Override
		public int getY(int pointer) {
			return y;
		}
	}

	/**
	 * Null until the first class starts, then whether the backend came up; the result is kept so
	 * later classes neither retry nor start a second application.
	 */
	private static Boolean natives;
	protected static TestInput input;

	protected GoogleInterface google;
	protected ZombieSurvival game;
	protected GameStateManager gsm;

	@BeforeClass
	public static void startGdx() {
		if (natives == null) {
			// Points user.home under target, so files the backend writes in the home directory
			// stay in the build tree.
			System.setProperty("user.home", new File("target/test-home").getAbsolutePath());
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			// A negative interval means the backend never calls render on its own, so frames come
			// only from frame().
			config.renderInterval = -1;
			// Any failure to start, such as natives that do not load, is caught as a Throwable and
			// recorded as false.
			try {
				new HeadlessApplication(new ApplicationAdapter() {
				}, config);
				natives = true;
			} catch (Throwable t) {
				natives = false;
			}
			if (natives) {
				GL20 gl = mock(GL20.class);
				when(gl.glCreateShader(anyInt())).thenReturn(1);
				when(gl.glCreateProgram()).thenReturn(1);
				// Every texture gets handle 1, so one that is released reads 0.
				when(gl.glGenTexture()).thenReturn(1);
				doAnswer(a -> ((IntBuffer) a.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
				// Link status reads 1 and every other program query reads 0, so ShaderProgram
				// links and finds no active attributes or uniforms.
				doAnswer(a -> ((IntBuffer) a.getArgument(2)).put(0, (int) a.getArgument(1) == GL20.GL_LINK_STATUS ? 1 : 0))
						.when(gl).glGetProgramiv(anyInt(), anyInt(), any());
				Gdx.gl = Gdx.gl20 = gl;
				Gdx.graphics = new MockGraphics() {
					@Override
					public int getWidth() {
						return 1280;
					}

					@Override
					public int getHeight() {
						return 800;
					}

					@Override
					public BufferFormat getBufferFormat() {
						// 8 bits per RGBA channel, 16-bit depth, no stencil and no multisampling.
						return new BufferFormat(8, 8, 8, 8, 16, 0, 0, false);
					}
				};
				Gdx.input = input = new TestInput();
			}
		}
		// Skips rather than fails every test of the class when the backend did not start.
		Assume.assumeTrue("libGDX 1.5.5 desktop natives load on x86 only", natives);
	}

	/** A new game at its splash screen, with the process-wide settings back at their defaults. */
	@Before
	public void startGame() {
		Global.guns.clear();
		Global.numOfGrenades = 0;
		Global.numOfMines = 0;
		Global.numOfTurrets = 1;
		Global.MAX_TURRETS = 1;
		Global.TURRET_RANGE_LEVEL = Global.TURRET_DAMAGE_LEVEL = Global.TURRET_FIRERATE_LEVEL = 1;
		OptionState.soundOn = OptionState.musicOn = true;
		OptionState.highQuality = false;
		PlayHUD.newHighscoreScore = PlayHUD.newHighscoreWave = false;
		google = mock(GoogleInterface.class);
		game = new ZombieSurvival(mock(IActivityRequestHandler.class), google);
		// Called by hand, because the headless loop runs an empty ApplicationAdapter rather than
		// this game.
		game.create();
		gsm = (GameStateManager) game.getScreen();
	}

	protected void frame() {
		gsm.render(1 / 60f);
	}

	protected void frames(int n) {
		for (int i = 0; i < n; i++)
			frame();
	}

	/** Touch and release at one point; each event goes to the processor set at that moment. */
	protected void tap(int x, int y) {
		input.getInputProcessor().touchDown(x, y, 0, 0);
		input.getInputProcessor().touchUp(x, y, 0, 0);
	}

	protected void key(int keycode) {
		input.getInputProcessor().keyDown(keycode);
	}

	@SuppressWarnings("unchecked")
	protected GameState top() {
		try {
			Field f = GameStateManager.class.getDeclaredField("states");
			f.setAccessible(true);
			// The manager's private states stack is read by reflection; a missing field fails the
			// test through an AssertionError.
			return ((Stack<GameState>) f.get(gsm)).peek();
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Taps past the splash screen and waits for the menu to take the input. */
	protected void toMenu() {
		input.touched = true;
		frame();
		input.touched = false;
		sleep(60);
		frame();
	}

	/** From the menu's Play button into a new game. */
	protected PlayState play() {
		toMenu();
		tap(215, 385);
		frame();
		return (PlayState) top();
	}

	protected static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}
}
