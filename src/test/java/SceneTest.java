/*
 * Tests the scene queue on a headless emulated device: each test clears the queue, builds a fresh
 * world, queues scenes, then runs them through play, which presses a key before each tick until
 * the queue empties.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class SceneTest {
	GameWorld game;

	@BeforeClass
	public static void device() throws Exception {
		System.setProperty("java.awt.headless", "true");
		// GameWorld is a Canvas and popups read its size, so the emulated device starts once
		// before any world is built.
		org.microemu.app.Headless.main(new String[0]);
	}

	@Before
	public void world() {
		Scene.scenes.removeAllElements();
		Scene.enabled = true;
		game = new GameWorld();
		Scene.setGame(game);
	}

	// Presses a key before each tick until the queue is empty; returns the ticks taken.
	int play() {
		int ticks = 0;
		while (Scene.scenes.size() > 0 && ticks < 10000) {
			// The key is set before the tick because tick clears it afterwards, and a popup
			// ignores key 0.
			game.keyPressed(-5);
			game.tick();
			ticks++;
		}
		return ticks;
	}

	@Test
	public void openingStoryPlaysInOrderAndReturns() {
		game.mode = 3;
		Scene.showStory(0);
		String order = "";
		for (int i = 0; i < Scene.scenes.size(); i++)
			order += Scene.scenes.elementAt(i).getClass().getName() + " ";
		assertEquals("TextPopup TextPopup Dialogue EnemySpawn Dialogue EnemySpawn Dialogue ", order);
		assertEquals(9, game.mode);
		assertEquals(3, Scene.savedMode);
		play();
		assertEquals(0, game.offsetX);
		assertEquals(0, game.offsetY);
		assertEquals(3, game.mode);
	}

	@Test
	public void nothingQueuedLeavesTheMode() {
		Scene.enabled = false;
		Scene.showStory(0);
		Scene.enterFirstScene();
		assertEquals(0, Scene.scenes.size());
		assertEquals(0, game.mode);
	}

	@Test
	public void longPopupBreaksAtSpacesAndTakesAKeyAPage() {
		String text = "word0";
		for (int i = 1; i < 300; i++)
			text += " word" + i;
		TextPopup popup = new TextPopup(text);
		Scene.enterFirstScene();
		String joined = "";
		for (int i = 0; i < popup.lines.size(); i++) {
			String line = (String) popup.lines.elementAt(i);
			assertTrue(popup.font.stringWidth(line) <= game.getWidth() - 8);
			joined += (i > 0 ? " " : "") + line;
		}
		assertEquals(text, joined);
		// Rounds up, since each key advances pageLines lines.
		int pages = (popup.lines.size() + popup.pageLines - 1) / popup.pageLines;
		assertTrue(pages > 1);
		assertEquals(pages, play());
	}

	@Test
	public void spawnStopsOnItsPoint() {
		new EnemySpawn(game.player.position[0] + 25, game.player.position[1] - 7, 10);
		Scene.enterFirstScene();
		// With speed 10, x goes 10, 20, 25 and y reaches -7 on the first tick, so both match on
		// tick 3.
		assertEquals(3, play());
		assertEquals(25, game.offsetX);
		assertEquals(-7, game.offsetY);
	}
}
