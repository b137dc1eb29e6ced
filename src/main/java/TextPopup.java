import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A box over the whole canvas with a text, a page at a time: each key turns a page, and a key on
 * the last page finishes.
 */
public class TextPopup extends Scene {
	public String text;
	public int boxY;
	public int boxHeight;
	public Font font = Font.getDefaultFont();
	public Vector lines = new Vector();
	public int firstLine;
	public int pageLines;

	public TextPopup(String text) {
		this.text = text;
		boxHeight = game.getHeight();
	}

	public void start() {
		int width = game.getWidth() - 8;
		int begin = 0;
		int space = -1;
		lines.removeAllElements();
		firstLine = 0;
		// A line breaks at '\n', or at its last space where it would grow wider than the box.
		for (int i = 0; i <= text.length(); i++) {
			if (i == text.length() || text.charAt(i) == '\n') {
				lines.addElement(text.substring(begin, i));
				begin = i + 1;
			} else if (space > begin && font.substringWidth(text, begin, i + 1 - begin) > width) {
				lines.addElement(text.substring(begin, space));
				begin = space + 1;
			}
			if (i < text.length() && text.charAt(i) == ' ')
				space = i;
		}
		pageLines = Math.max(1, (boxHeight - 8) / font.getHeight());
	}

	public void update() {
		if (game.key == 0)
			return;
		firstLine += pageLines;
		if (firstLine >= lines.size())
			finish();
	}

	public void paint(Graphics g) {
		g.setColor(0x000040);
		g.fillRect(0, boxY, game.getWidth(), boxHeight);
		g.setColor(0xffffff);
		g.drawRect(0, boxY, game.getWidth() - 1, boxHeight - 1);
		g.setFont(font);
		for (int i = firstLine; i < lines.size() && i < firstLine + pageLines; i++)
			g.drawString((String) lines.elementAt(i), 4, boxY + 4 + (i - firstLine) * font.getHeight(),
					Graphics.TOP | Graphics.LEFT);
	}
}
