import javax.microedition.lcdui.Graphics;

/**
 * Moves the view until its centre stands on the map point x, y, at most speed pixels a tick on
 * each axis.
 */
public class EnemySpawn extends Scene {
	public int x;
	public int y;
	public int speed;

	public EnemySpawn(int x, int y, int speed) {
		this.x = x;
		this.y = y;
		this.speed = speed;
	}

	public void start() {
	}

	public void update() {
		game.offsetX += step(x - game.player.position[0] - game.offsetX);
		game.offsetY += step(y - game.player.position[1] - game.offsetY);
		if (game.player.position[0] + game.offsetX == x && game.player.position[1] + game.offsetY == y)
			finish();
	}

	public int step(int distance) {
		return Math.max(-speed, Math.min(speed, distance));
	}

	public void paint(Graphics g) {
	}
}
