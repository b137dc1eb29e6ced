/**
 * A line of talk in a box a third of the canvas high: at the bottom for speaker 0 (the colonel),
 * at the top for speaker 1 (the doctor).
 */
public class Dialogue extends TextPopup {
	public Dialogue(int speaker, String text) {
		super(text);
		boxHeight = game.getHeight() / 3;
		if (speaker == 0)
			boxY = game.getHeight() - boxHeight;
	}
}
