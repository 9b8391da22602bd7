/*
 * Tests the student screens on the three seeded students. The operator's lookup searches by
 * number. The admin's new-term registration is followed by check-in. The edit screen searches,
 * reads and saves. Leaving students are deleted by number or by class. 李四's seeded registration
 * gives the expected owing of 800 in 2024春 and dorm 101.
 */
package config;

import static config.Screen.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import javax.swing.JFrame;

import org.junit.Before;
import org.junit.Test;

/** Student lookup, new-term registration, student edit and leaving students. */
public class StudentTest {

	@Before
	public void setUp() throws Exception {
		fresh();
		seedStudents();
	}

	@Test
	public void lookupListsTheStudentAndTheRegistrations() throws Exception {
		JFrame w = open(logIn("2"), "学生信息查询", "学生信息查询");
		type(w, "输入学号", "1002");
		click(w, "查询");
		assertEquals(Arrays.asList("1002|李四|男|共青团员|软件技术|软件1班|上海|1381002"), rows(table(w, 0)));
		// The second table lists the dorm number beside the term registration, so it draws on
		// studorm as well as termregister.
		assertEquals(Arrays.asList("1002|李四|101|2024春|欠费|800|2024-02-20|800"), rows(table(w, 1)));
		type(w, "输入学号", "999");
		assertEquals("记录数为0，没有符合条件的记录！", click(w, "查询"));
		// A miss also empties the registration table; 显示全部 then lists all three students.
		assertTrue(rows(table(w, 1)).isEmpty());
		click(w, "显示全部");
		assertEquals(3, rows(table(w, 0)).size());
	}

	@Test
	public void registrationIsStoredWithTheAmountOwed() throws Exception {
		JFrame admin = logIn("1");
		JFrame w = open(admin, "新学期注册", "新学期注册");
		type(w, "学号", "1004");
		type(w, "姓名", "赵六");
		type(w, "季度", "2024秋");
		type(w, "应交费用", "900");
		click(w, "欠费");
		assertEquals("新增成功！", click(w, "提交"));
		// 重置 clears the form after the save, and 取消 disposes the window.
		click(w, "重置");
		assertEquals("", field(w, "学号").getText());
		click(w, "取消");
		assertFalse(w.isDisplayable());

		// 1004 is the only registration without a bed, and the entry form opens on it.
		assertEquals("1004", checkIn(admin, "102"));
		JFrame lookup = open(logIn("2"), "学生信息查询", "学生信息查询");
		type(lookup, "输入学号", "1004");
		click(lookup, "查询");
		// The registration date is the day of the 提交 click, hence today() in the expected row.
		assertEquals(Arrays.asList("1004|赵六|102|2024秋|欠费|900|" + today() + "|900"), rows(table(lookup, 1)));
	}

	@Test
	public void studentsAreFoundReadAndSaved() throws Exception {
		JFrame w = open(logIn("1"), "学生信息修改", "学生信息修改");
		xueshengxinxixiugai edit = (xueshengxinxixiugai) w;
		// The search box is set through the frame's txtStu field, not found by a label.
		onEdt(() -> edit.txtStu.setText("999"));
		assertEquals("记录数为0，没有符合条件的记录！", click(w, "查询"));
		onEdt(() -> edit.txtStu.setText("1001"));
		click(w, "查询");
		assertEquals(Arrays.asList("1001|张三|男|党员|软件技术|软件1班|北京|1381001"), rows(table(w, 0)));
		click(w, "按姓名查找");
		// In name mode the % wildcards let %王% match 王芳 and no one else.
		onEdt(() -> edit.txtStu.setText("%王%"));
		click(w, "查询");
		assertEquals(Arrays.asList("1003|王芳|女|共青团员|大数据技术|软件2班|广州|1381003"), rows(table(w, 0)));

		// The row is changed behind the screen; reading row 2 and submitting it unchanged saves
		// the reloaded 预备党员, which 显示全部 then shows.
		execute("UPDATE stuinfo SET StuGov='预备党员' WHERE StuID=1003");
		click(w, "显示全部");
		assertEquals(3, rows(table(w, 0)).size());
		// With no row selected, 读取 leaves the form empty.
		click(w, "读取");
		assertEquals("", field(w, "学号").getText());
		select(table(w, 0), 2);
		click(w, "读取");
		assertEquals("修改成功！", click(w, "提交"));
		click(w, "显示全部");
		assertEquals("1003|王芳|女|预备党员|大数据技术|软件2班|广州|1381003", rows(table(w, 0)).get(2));
		select(table(w, 0), 1);
		click(w, "读取");
		assertEquals("1002", field(w, "学号").getText());
		assertEquals("上海", field(w, "地址").getText());
		type(w, "班级", "软件3班");
		type(w, "联系电话", "139");
		// 女 is found by its text like any button; clicking it sets the sex that 提交 saves.
		click(w, "女");
		assertEquals("修改成功！", click(w, "提交"));
		click(w, "显示全部");
		assertEquals("1002|李四|女|共青团员|软件技术|软件3班|上海|139", rows(table(w, 0)).get(1));
	}

	@Test
	public void leavingStudentsAreDeletedByNumberOrClass() throws Exception {
		JFrame admin = logIn("1");
		JFrame w = open(admin, "学生离校注销", "学生离校注销");
		type(w, "填写", "999");
		// An unknown number reports failure; 1003 then deletes and leaves two students.
		assertEquals("删除失败，请重新尝试 ！", click(w, "提交"));
		type(w, "填写", "1003");
		assertEquals("删除成功！", click(w, "提交"));
		JFrame list = open(admin, "学生信息修改", "学生信息修改");
		click(list, "显示全部");
		assertEquals(2, rows(table(list, 0)).size());

		// Class mode deletes both remaining students of 软件1班; the list opened earlier is refreshed
		// with 显示全部 and comes back empty.
		click(w, "班级注销");
		type(w, "填写", "软件1班");
		assertEquals("删除成功！", click(w, "提交"));
		click(list, "显示全部");
		assertTrue(rows(table(list, 0)).isEmpty());
	}
}
