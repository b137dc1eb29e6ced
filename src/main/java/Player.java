/**
 * The colonel.
 */
public class Player {
	// The player's map point in pixels.
	public int[] position = { 2 * 16, 17 * 16 };
}
