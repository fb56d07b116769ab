package SelectLanguage;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Starts Main as the program runs, answers the dialog it opens and checks what it prints.
 */
public class MainTest {

	@Test
	public void printsTheMstOfThePickedLanguage() throws Exception {
		assertEquals("1055.mst" + System.lineSeparator(), run("Turkish", "OK"));
	}

	@Test
	public void printsAnEmptyLineOnCancel() throws Exception {
		assertEquals(System.lineSeparator(), run(null, "Cancel"));
	}

	/**
	 * Runs Main.main, selects display (when not null) in the dialog's list, presses the button
	 * with the text button, and returns what Main printed.
	 */
	private static String run(final String display, final String button) throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			// Main.main runs on its own thread so this one stays free to find and answer the
			// dialog it opens.
			Thread main = new Thread(() -> Main.main(new String[0]));
			main.start();
			final JDialog dialog = waitForDialog();
			// Swing components are changed on the event dispatch thread.
			SwingUtilities.invokeAndWait(() -> {
				if(display != null) {
					find(dialog, JList.class, null).setSelectedValue(display, true);
				}
				find(dialog, JButton.class, button).doClick();
			});
			// The wait is bounded, so if Main never returns the test fails on the output instead
			// of hanging.
			main.join(10000);
			return out.toString();
		} finally {
			System.setOut(stdout);
		}
	}

	private static JDialog waitForDialog() throws InterruptedException {
		// Polls for about 10 s (100 tries, 100 ms apart) before failing.
		for(int i = 0; i < 100; i++) {
			for(Window w : Window.getWindows()) {
				if(w instanceof JDialog && w.isShowing()) {
					return (JDialog) w;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no dialog opened");
	}

	/** Finds the first component of type in c, with the button text text when it is not null. */
	private static <T extends Component> T find(Container c, Class<T> type, String text) {
		for(Component child : c.getComponents()) {
			// The text is only read from a JButton, so pass null for any other type.
			if(type.isInstance(child) && (text == null || text.equals(((JButton) child).getText()))) {
				return type.cast(child);
			}
			if(child instanceof Container) {
				T found = find((Container) child, type, text);
				if(found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
