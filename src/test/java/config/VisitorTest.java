/*
 * Tests the visitor screens from the operator window on the seeded students. Registration looks up
 * the visited student's dorm by name. Ending a visit writes an end time onto the visitor's open
 * row. The query filters by all, not yet left, date and visitor name. In the table, the ninth cell
 * is the end, null while a visit is open, and the tenth is the date.
 */
package config;

import static config.Screen.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import javax.swing.JFrame;

import org.junit.Before;
import org.junit.Test;

/** Visitor registration, ending a visit and the visitor query. */
public class VisitorTest {

	private JFrame operator;

	@Before
	public void setUp() throws Exception {
		fresh();
		seedStudents();
		operator = logIn("2");
	}

	/**
	 * Three visits: the first has ended and the other two are open; 王五 appears twice.
	 */
	private void seedVisits() throws Exception {
		execute("INSERT INTO callin(CallinName,CallName,CallDorm,Relation,CerName,CerNum,Watch,CallDate,EndDate,EndTime) VALUES"
				+ " ('王五','张三','101','亲人','身份证','110','赵六','09:00','10:00','2024-03-01'),"
				+ " ('钱七','王芳','102','朋友','学生证','220','赵六','14:00',NULL,'2024-03-02'),"
				+ " ('王五','李四','101','朋友','身份证','110','赵六','15:00',NULL,'2024-03-02')");
	}

	@Test
	public void aVisitIsRegisteredWithTheVisitedStudentsDorm() throws Exception {
		JFrame w = open(operator, "来访登记", "来访登记");
		type(w, "被访人姓名", "无此人");
		// A name with no student shows the error message.
		assertEquals("查询错误，请联系管理员！", click(w, "点此查看所在宿舍号"));
		type(w, "被访人姓名", "张三");
		click(w, "点此查看所在宿舍号");
		// The dorm comes from the seeded studorm row, 张三 in 101.
		assertEquals("101", field(w, "被访寝室号").getText());
		type(w, "来访人姓名", "王五");
		type(w, "来访时间", "09:00");
		type(w, "证件号码", "110");
		type(w, "值班人", "赵六");
		assertEquals("新增成功！", click(w, "提交"));
		click(w, "重置");
		assertEquals("", field(w, "来访人姓名").getText());
		assertEquals("", field(w, "被访寝室号").getText());
		click(w, "取消");
		assertFalse(w.isDisplayable());

		JFrame query = open(operator, "来访信息查询", "来访信息查询");
		click(query, "查看");
		// The new visit is open, with a null end, and dated today.
		assertEquals(Arrays.asList("王五|张三|101|亲人|身份证|110|赵六|09:00|null|" + today()), rows(table(query, 0)));
	}

	@Test
	public void endingAVisitStoresTheEndTimeOnTheVisitorsRows() throws Exception {
		seedVisits();
		JFrame w = open(operator, "结束来访", "结束来访");
		type(w, "来访人姓名", "钱七");
		click(w, "查看");
		// 查看 lists only 钱七's visit.
		assertEquals(Arrays.asList("钱七|王芳|102|朋友|学生证|220|赵六|14:00|null|2024-03-02"), rows(table(w, 0)));
		pickDate(w, "2024-03-02");
		type(w, "结束时间", "16:30");
		// The end is stored as the picked date plus the typed time, 2024-03-02 16:30. A visitor
		// name with no visit then reports failure.
		assertEquals("新增成功！", click(w, "确定"));
		type(w, "来访人姓名", "无此人");
		assertEquals("新增失败，请重新尝试 ！", click(w, "确定"));
		click(w, "显示全部");
		// Only 钱七's row changes; 王五's open visit keeps its null end.
		assertEquals(Arrays.asList("王五|张三|101|亲人|身份证|110|赵六|09:00|10:00|2024-03-01",
				"钱七|王芳|102|朋友|学生证|220|赵六|14:00|2024-03-02 16:30|2024-03-02",
				"王五|李四|101|朋友|身份证|110|赵六|15:00|null|2024-03-02"), rows(table(w, 0)));
	}

	@Test
	public void queryByAllNotLeftDateAndName() throws Exception {
		seedVisits();
		String first = "王五|张三|101|亲人|身份证|110|赵六|09:00|10:00|2024-03-01";
		String second = "钱七|王芳|102|朋友|学生证|220|赵六|14:00|null|2024-03-02";
		String third = "王五|李四|101|朋友|身份证|110|赵六|15:00|null|2024-03-02";
		JFrame w = open(operator, "来访信息查询", "来访信息查询");
		click(w, "查看");
		assertEquals(Arrays.asList(first, second, third), rows(table(w, 0)));
		// The filter buttons only choose the mode; 查看 runs the query.
		click(w, "查看未离开");
		click(w, "查看");
		assertEquals(Arrays.asList(second, third), rows(table(w, 0)));
		click(w, "按日期查询");
		pickDate(w, "2024-03-01");
		click(w, "查看");
		assertEquals(Arrays.asList(first), rows(table(w, 0)));
		click(w, "按来访者姓名查询");
		// The name box has no label to search by, so laifangName sets it.
		laifangName(w, "王五");
		click(w, "查看");
		assertEquals(Arrays.asList(first, third), rows(table(w, 0)));
		laifangName(w, "无此人");
		click(w, "查看");
		assertTrue(rows(table(w, 0)).isEmpty());
	}

	/** The name box of 来访信息查询 has no label; it is the one text field outside the date picker. */
	private void laifangName(JFrame w, String name) {
		// Only fields whose parent is the content pane itself get the name; fields nested deeper,
		// such as the date picker's, are skipped.
		for (javax.swing.JTextField box : all(w.getContentPane(), javax.swing.JTextField.class)) {
			if (box.getParent() == w.getContentPane()) {
				onEdt(() -> box.setText(name));
			}
		}
	}
}
