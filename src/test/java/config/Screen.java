package config;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Test helper: reloads the test database and works the screens as a user does, finding a field by
 * the label left of it and a button by its text (spaces ignored), and reading the message a click
 * shows.
 */
final class Screen {

	/** As at the program's start: no window, no user picked, the test database reloaded from db/schema.sql. */
	static void fresh() throws Exception {
		for (Window w : Window.getWindows()) {
			onEdt(w::dispose);
		}
		gongneng.EditUserId = -1;
		Demo.EditUserId = -1;
		URI uri = URI.create(propertyDBconfig.getValueByKey("jdbc.url").substring(5));
		String db = propertyDBconfig.getValueByKey("jdbc.database");
		Process p = new ProcessBuilder("mariadb", "--protocol=TCP", "-h" + uri.getHost(), "-P" + uri.getPort(),
				"-u" + propertyDBconfig.getValueByKey("jdbc.username"),
				"-p" + propertyDBconfig.getValueByKey("jdbc.password")).redirectErrorStream(true)
				.redirectOutput(ProcessBuilder.Redirect.INHERIT).start();
		String sql = "DROP DATABASE IF EXISTS `" + db + "`; CREATE DATABASE `" + db + "`; USE `" + db + "`;\n"
				+ new String(Files.readAllBytes(new File("db/schema.sql").toPath()), StandardCharsets.UTF_8);
		p.getOutputStream().write(sql.getBytes(StandardCharsets.UTF_8));
		p.getOutputStream().close();
		if (p.waitFor() != 0) {
			throw new IllegalStateException("the test database was not loaded");
		}
	}

	/** Writes rows a test starts from, on the program's own connection. */
	static void execute(String sql) throws Exception {
		try (java.sql.Statement st = gongneng.conn.createStatement()) {
			st.executeUpdate(sql);
		}
	}

	/** Reads what no screen shows. */
	static String query(String sql) throws Exception {
		try (java.sql.Statement st = gongneng.conn.createStatement(); java.sql.ResultSet rs = st.executeQuery(sql)) {
			return rs.next() ? rs.getString(1) : null;
		}
	}

	/** Dorms 101 and 102, and three registered students with their beds: 张三 (head) and 李四 in 101, 王芳 in 102. */
	static void seedStudents() throws Exception {
		execute("INSERT INTO dorm(DormNum,AllStu,DormSex,DormPrice,DormPhone) VALUES"
				+ " (101,4,'男','1200','555101'),(102,4,'女','1000','555102')");
		execute("INSERT INTO stuinfo(StuID,StuName,StuSex,StuGov,StuDepartment,StuClass,StuAddress,StuPhone) VALUES"
				+ " (1001,'张三','男','党员','软件技术','软件1班','北京','1381001'),"
				+ " (1002,'李四','男','共青团员','软件技术','软件1班','上海','1381002'),"
				+ " (1003,'王芳','女','共青团员','大数据技术','软件2班','广州','1381003')");
		execute("INSERT INTO termregister(StuID,StuName,Quarter,Tuition,Status,RegisterDate) VALUES"
				+ " (1001,'张三','2024春','交齐','1200','2024-02-20'),(1002,'李四','2024春','欠费','800','2024-02-20'),"
				+ " (1003,'王芳','2024春','交齐','1000','2024-02-20')");
		execute("INSERT INTO studorm(StuID,StuName,DormNum,BedNum,EnterDate,DormMaster) VALUES"
				+ " (1001,'张三',101,'1','2024-02-21','是'),(1002,'李四',101,'2','2024-02-21','否'),"
				+ " (1003,'王芳',102,'1','2024-02-21','是')");
	}

	static void pickDate(Container c, String date) throws Exception {
		JXDatePicker picker = all(c, JXDatePicker.class).get(0);
		java.util.Date day = new SimpleDateFormat("yyyy-MM-dd").parse(date);
		onEdt(() -> picker.setDate(day));
	}

	static String today() {
		return new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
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
					if (sameLine && t.getX() > l.getX() && (best == null || t.getX() < best.getX())) {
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

	static String click(Container c, String text) throws InterruptedException {
		return click(button(c, text));
	}

	/**
	 * Clicks on the event thread and returns the messages shown meanwhile, each closed in turn; an
	 * exception that the click throws is thrown here.
	 */
	static String click(AbstractButton b) throws InterruptedException {
		AtomicBoolean done = new AtomicBoolean();
		AtomicReference<RuntimeException> thrown = new AtomicReference<>();
		SwingUtilities.invokeLater(() -> {
			try {
				b.doClick(0);
			} catch (RuntimeException e) {
				thrown.set(e);
			}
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
		if (thrown.get() != null) {
			throw thrown.get();
		}
		return String.join("\n", messages);
	}

	/** Logs in on loginwindows and returns the operator or administrator window it opens. */
	static JFrame logIn(String id) throws InterruptedException {
		loginwindows.main(null);
		JFrame login = frame("宿舍系统登陆界面");
		type(login, "账号", id);
		type(login, "密码", "000");
		click(login, "登录");
		onEdt(login::dispose);
		return frame(id.equals("2") ? "宿舍管理系统操作员界面" : "宿舍管理系统管理员界面");
	}

	/** Clicks a button of the main window and returns the window it opens. */
	static JFrame open(JFrame main, String button, String title) throws InterruptedException {
		for (JFrame old : frames(title)) {
			onEdt(old::dispose);
		}
		click(main, button);
		return frame(title);
	}

	static void pick(Container c, String label, Object item) {
		JComboBox<?> box = right(c, label, JComboBox.class);
		onEdt(() -> box.setSelectedItem(item));
	}

	/** 寝室管理 → 增加. */
	static void addDorm(JFrame admin, String number, String places) throws InterruptedException {
		JFrame w = open(admin, "寝室管理", "寝室管理");
		type(w, "寝室号", number);
		type(w, "可住人数", places);
		type(w, "收费价格", "1200");
		type(w, "电话号码", "555" + number);
		assertEquals("新增成功！", click(w, "增加"));
		onEdt(w::dispose);
	}

	/** 新学期注册 → 提交, paid in full or owing the amount due. */
	static void register(JFrame admin, String id, String name, String due, boolean owes) throws InterruptedException {
		JFrame w = open(admin, "新学期注册", "新学期注册");
		type(w, "学号", id);
		type(w, "姓名", name);
		type(w, "季度", "2024春");
		type(w, "应交费用", due);
		click(w, owes ? "欠费" : "交齐");
		assertEquals("新增成功！", click(w, "提交"));
		onEdt(w::dispose);
	}

	/** 学生信息录入 → 提交: the student it opens on moves into the dorm; returns the student number. */
	static String checkIn(JFrame admin, String dorm) throws InterruptedException {
		JFrame w = open(admin, "学生信息录入", "学生情况录入");
		String id = field(w, "学号").getText();
		type(w, "班级", "软件1班");
		type(w, "寝室号", dorm);
		assertEquals("新增成功！", click(w, "提交"));
		onEdt(w::dispose);
		return id;
	}

	/** 水电费录入 → 提交 for a dorm's month, after 查看 fills the base readings. */
	static void enterMonth(JFrame admin, String dorm, String month, String water, String power)
			throws InterruptedException {
		JFrame w = open(admin, "水电费录入", "水电费基本情况录入");
		type(w, "宿舍号", dorm);
		pick(w, "月份", month);
		click(w, "查看");
		type(w, "水表现数", water);
		type(w, "电表现数", power);
		assertEquals("新增成功！", click(w, "提交"));
		onEdt(w::dispose);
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
