/*
 * Steps through the splash, menu, options, instructions and credits screens by tapping fixed
 * screen points and pressing keys. After each step it checks which state top() reports, the
 * OptionState flags or the calls on the google mock. toOptions builds on GameTest's toMenu to
 * reach the options screen.
 */
package com.dalranix.somecrap.states;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Input.Keys;
import com.dalranix.somecrap.GameTest;
import com.dalranix.somecrap.assets.AssetsLoader;

import org.junit.Test;

public class ScreensTest extends GameTest {

	@Test
	public void splashFadesIntoMenu() {
		assertTrue(top() instanceof SplashScreenState);
		sleep(1000);
		// After a 1 s wait, up to 300 renders of 0.1 s give the fade 30 s of game time, and the
		// loop stops as soon as the splash is gone.
		for (int i = 0; i < 300 && top() instanceof SplashScreenState; i++)
			gsm.render(0.1f);
		assertTrue(top() instanceof MenuState);
	}

	@Test
	public void menuOpensOptionsHighscoreAndPlay() {
		toMenu();
		tap(215, 665);
		assertTrue(top() instanceof OptionState);
		key(Keys.ESCAPE);
		assertTrue(top() instanceof MenuState);

		tap(215, 525);
		// times(2) counts every Login made on the mock since it was created. Once signed in, the
		// same button opens the leaderboard instead.
		verify(google, times(2)).Login();
		when(google.getSignedIn()).thenReturn(true);
		tap(215, 525);
		verify(google).getLeaderboard();

		tap(215, 385);
		assertTrue(top() instanceof PlayState);
	}

	private void toOptions() {
		toMenu();
		tap(215, 665);
		frame();
	}

	@Test
	public void optionsToggleSettingsOpenScreensAndGoBack() {
		toOptions();
		tap(1230, 750);
		assertFalse(OptionState.soundOn);
		tap(1105, 750);
		assertFalse(OptionState.musicOn);
		// Quality is set with two separate buttons rather than one toggle: (440, 600) turns it on
		// and (840, 580) turns it off.
		tap(440, 600);
		assertTrue(OptionState.highQuality);
		tap(840, 580);
		assertFalse(OptionState.highQuality);

		tap(440, 385);
		assertTrue(top() instanceof InstructionsState);
		key(Keys.ESCAPE);
		tap(840, 365);
		assertTrue(top() instanceof CreditState);
		key(Keys.BACK);
		assertTrue(top() instanceof OptionState);

		tap(140, 725);
		assertTrue(top() instanceof MenuState);
	}

	@Test
	public void instructionsAndCreditsStayOpenUntilTheNextTap() {
		toOptions();
		tap(440, 385);
		frame();
		assertTrue(top() instanceof InstructionsState);
		tap(100, 100);
		assertTrue(top() instanceof OptionState);

		tap(840, 365);
		frames(100);
		assertTrue(top() instanceof CreditState);
		tap(100, 100);
		assertTrue(top() instanceof OptionState);
	}

	@Test
	public void closingAtTheMenuBeforeAnyGameEndsCleanly() {
		// As in a fresh start: no game has loaded the gun textures yet.
		AssetsLoader.shotgun = null;
		toMenu();
		game.dispose();
		assertEquals(0, AssetsLoader.menuScreenT.getTextureObjectHandle());
		assertEquals(0, AssetsLoader.lowQ.getTextureObjectHandle());
	}
}
