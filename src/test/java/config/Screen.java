package config;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Test helper: reloads the test database and works the screens as a user does, finding a field by
 * the label left of it and a button by its text (spaces ignored), and reading the message a click
 * shows.
 */
final class Screen {

	/** Drops and recreates the test database from db/schema.sql, and closes every window. */
	static void fresh() throws Exception {
		for (Window w : Window.getWindows()) {
			onEdt(w::dispose);
		}
		URI uri = URI.create(propertyDBconfig.getValueByKey("jdbc.url").substring(5));
		String db = propertyDBconfig.getValueByKey("jdbc.database");
		Process p = new ProcessBuilder("mariadb", "--protocol=TCP", "-h" + uri.getHost(), "-P" + uri.getPort(),
				"-u" + propertyDBconfig.getValueByKey("jdbc.username"),
				"-p" + propertyDBconfig.getValueByKey("jdbc.password")).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.INHERIT).start();
		String sql = "DROP DATABASE IF EXISTS `" + db + "`; CREATE DATABASE `" + db + "`; USE `" + db + "`;\n"
				+ new String(Files.readAllBytes(new File("db/schema.sql").toPath()), StandardCharsets.UTF_8);
		p.getOutputStream().write(sql.getBytes(StandardCharsets.UTF_8));
		p.getOutputStream().close();
		if (p.waitFor() != 0) {
			throw new IllegalStateException("the test database was not loaded");
		}
	}

	/** Runs SQL on the program's own connection, for checks no screen shows. */
	static String query(String sql) throws Exception {
		try (java.sql.ResultSet rs = gongneng.conn.createStatement().executeQuery(sql)) {
			return rs.next() ? rs.getString(1) : null;
		}
	}

	static void onEdt(Runnable r) {
		try {
			SwingUtilities.invokeAndWait(r);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** The newest showing frame with this title, waiting for it to appear. */
	static JFrame frame(String title) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			List<JFrame> found = frames(title);
			if (!found.isEmpty()) {
				return found.get(found.size() - 1);
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no window " + title);
	}

	static List<JFrame> frames(String title) {
		List<JFrame> found = new ArrayList<>();
		for (Frame f : Frame.getFrames()) {
			if (f.isShowing() && title.equals(f.getTitle())) {
				found.add((JFrame) f);
			}
		}
		return found;
	}

	static <T extends Component> List<T> all(Container c, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				found.addAll(all((Container) child, type));
			}
		}
		return found;
	}

	private static String plain(String s) {
		return s == null ? "" : s.replaceAll("\\s", "");
	}

	/** The nearest component of this type to the right of the label, on the same line. */
	static <T extends Component> T right(Container c, String label, Class<T> type) {
		for (JLabel l : all(c, JLabel.class)) {
			if (plain(l.getText()).equals(plain(label))) {
				T best = null;
				for (T t : all(l.getParent(), type)) {
					boolean sameLine = t.getY() < l.getY() + l.getHeight() && l.getY() < t.getY() + t.getHeight();
					if (sameLine && t.getX() >= l.getX() + l.getWidth() - 10 && (best == null || t.getX() < best.getX())) {
						best = t;
					}
				}
				if (best != null) {
					return best;
				}
			}
		}
		throw new AssertionError("no field " + label);
	}

	static JTextField field(Container c, String label) {
		return right(c, label, JTextField.class);
	}

	static void type(Container c, String label, String text) {
		JTextField f = field(c, label);
		onEdt(() -> f.setText(text));
	}

	static AbstractButton button(Container c, String text) {
		for (AbstractButton b : all(c, AbstractButton.class)) {
			if (plain(b.getText()).equals(plain(text))) {
				return b;
			}
		}
		throw new AssertionError("no button " + text);
	}

	/** Clicks on the event thread and returns the messages shown meanwhile, each closed in turn. */
	static String click(Container c, String text) throws InterruptedException {
		AbstractButton b = button(c, text);
		AtomicBoolean done = new AtomicBoolean();
		SwingUtilities.invokeLater(() -> {
			b.doClick(0);
			done.set(true);
		});
		List<String> messages = new ArrayList<>();
		while (!done.get()) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					for (JOptionPane p : all((JDialog) w, JOptionPane.class)) {
						messages.add(String.valueOf(p.getMessage()));
					}
					onEdt(() -> w.setVisible(false));
				}
			}
			Thread.sleep(20);
		}
		return String.join("\n", messages);
	}

	static JTable table(Container c, int index) {
		return all(c, JTable.class).get(index);
	}

	/** The table's rows, each as its cells' text joined by "|". */
	static List<String> rows(JTable t) {
		List<String> rows = new ArrayList<>();
		onEdt(() -> {
			for (int r = 0; r < t.getRowCount(); r++) {
				StringBuilder row = new StringBuilder();
				for (int col = 0; col < t.getColumnCount(); col++) {
					row.append(col == 0 ? "" : "|").append(t.getValueAt(r, col));
				}
				rows.add(row.toString());
			}
		});
		return rows;
	}

	static void select(JTable t, int row) {
		onEdt(() -> t.setRowSelectionInterval(row, row));
	}
}
