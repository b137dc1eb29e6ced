import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet that the phone starts: it shows the game and plays the opening story.
 */
public class GameMidlet extends MIDlet {
	public GameWorld game;

	protected void startApp() {
		// After a pause the game goes on as it was.
		if (game != null)
			return;
		game = new GameWorld();
		Scene.setGame(game);
		Display.getDisplay(this).setCurrent(game);
		new Thread(game).start();
		Scene.showStory(0);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
