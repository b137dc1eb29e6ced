import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The game's canvas: a placeholder map with the player on it, and the scenes of Scene.scenes
 * played over it in mode 9.
 */
public class GameWorld extends Canvas implements Runnable {
	// 0 is play mode, 9 is scene mode.
	public byte mode = 0;
	public int sceneTick;
	public boolean sceneDone;
	public int mapColumns = 20;
	public int mapRows = 20;
	public int tileWidth = 16;
	public int tileHeight = 16;
	// The door that the opening story shows.
	public int[] focusPoint = { 17 * tileWidth, tileHeight };
	public Player player = new Player();
	// The view is centred on player.position + offset.
	public int offsetX;
	public int offsetY;
	// The key pressed since the last tick, 0 for none.
	public int key;

	public void run() {
		while (true) {
			tick();
			repaint();
			serviceRepaints();
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
			}
		}
	}

	public void tick() {
		if (mode == 9) {
			sceneTick++;
			if (Scene.scenes.size() > 0)
				((Scene) Scene.scenes.elementAt(0)).update();
			if (sceneDone && Scene.scenes.size() == 0) {
				mode = Scene.savedMode;
				sceneDone = false;
			}
		}
		key = 0;
	}

	protected void keyPressed(int keyCode) {
		key = keyCode;
	}

	protected void paint(Graphics g) {
		int x = getWidth() / 2 - player.position[0] - offsetX;
		int y = getHeight() / 2 - player.position[1] - offsetY;
		g.setColor(0x000000);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0x606060);
		for (int c = 0; c < mapColumns; c++)
			for (int r = 0; r < mapRows; r++)
				g.drawRect(x + c * tileWidth, y + r * tileHeight, tileWidth, tileHeight);
		g.setColor(0x00c000);
		g.fillRect(x + player.position[0], y + player.position[1], tileWidth, tileHeight);
		if (mode == 9 && Scene.scenes.size() > 0)
			((Scene) Scene.scenes.elementAt(0)).paint(g);
	}
}
