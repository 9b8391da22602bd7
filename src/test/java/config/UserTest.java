/*
 * Tests personal details and user management against the seeded users 1, the administrator, and 2,
 * the operator. The details window has an empty title, so it is opened and found by "". The
 * management test adds user 3, searches by ID and by name, edits and deletes, and logs in as the
 * new user while the management window stays open.
 */
package config;

import static config.Screen.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import javax.swing.JFrame;

import org.junit.Before;
import org.junit.Test;

/** Personal details and user management. */
public class UserTest {

	@Before
	public void setUp() throws Exception {
		fresh();
	}

	@Test
	public void personalDetailsShowTheUserAndSaveChanges() throws Exception {
		JFrame operator = logIn("2");
		// The details window's title is empty, so frame("") is what finds it.
		JFrame details = open(operator, "个人资料", "");
		assertEquals("2", field(details, "用户ID").getText());
		assertEquals("操作员", field(details, "用户级别").getText());
		type(details, "用户姓名", "小王");
		type(details, "用户性别", "男");
		type(details, "联系电话", "13800");
		type(details, "联系地址", "1号楼");
		assertEquals("修改成功！", click(details, "修改资料"));
		// Reopening the window reads the saved values back, showing they reached the database
		// rather than staying in the fields.
		details = open(operator, "个人资料", "");
		assertEquals("小王", field(details, "用户姓名").getText());
		assertEquals("男", field(details, "用户性别").getText());
		assertEquals("13800", field(details, "联系电话").getText());
		assertEquals("1号楼", field(details, "联系地址").getText());

		details = open(logIn("1"), "个人资料", "");
		assertEquals("1", field(details, "用户ID").getText());
		assertEquals("管理员", field(details, "用户级别").getText());
	}

	@Test
	public void usersAreFoundAddedEditedAndDeleted() throws Exception {
		JFrame w = open(logIn("1"), "用户管理界面", "用户管理");
		type(w, "用户ID", "3");
		type(w, "用户级别", "操作员");
		type(w, "用户姓名", "王老师");
		type(w, "用户性别", "女");
		type(w, "联系电话", "13900");
		type(w, "联系地址", "2号楼");
		// Without a password the add fails. With one it succeeds once, and repeating the same ID
		// fails.
		assertEquals("新增失败，请重新尝试 ！", click(w, "添加用户"));
		type(w, "用户密码", "wang3");
		assertEquals("新增成功！", click(w, "添加用户"));
		assertEquals("新增失败，请重新尝试 ！", click(w, "添加用户"));
		click(w, "显示全部");
		assertEquals(Arrays.asList("1|管理员|000|男|管理员|宿舍管理中心", "2|操作员|000|女|操作员|宿舍值班室",
				"3|王老师|wang3|女|操作员|2号楼"), rows(table(w, 0)));
		// 删除资料 with no row selected leaves all three users in place.
		click(w, "删除资料");
		assertEquals(3, rows(table(w, 0)).size());

		yonghuguanli users = (yonghuguanli) w;
		click(w, "按ID查找");
		// txtUser is the search box, set directly on the yonghuguanli frame.
		onEdt(() -> users.txtUser.setText("9"));
		assertEquals("记录数为0，没有符合条件的记录！", click(w, "查找"));
		onEdt(() -> users.txtUser.setText("2"));
		click(w, "查找");
		assertEquals(Arrays.asList("2|操作员|000|女|操作员|宿舍值班室"), rows(table(w, 0)));
		click(w, "按姓名查找");
		onEdt(() -> users.txtUser.setText("王老师"));
		click(w, "查找");
		assertEquals(Arrays.asList("3|王老师|wang3|女|操作员|2号楼"), rows(table(w, 0)));

		click(w, "显示全部");
		// After 显示全部, row 0 is user 1 and row 2 is the added user 3.
		select(table(w, 0), 0);
		click(w, "读取");
		assertEquals("管理员", field(w, "用户姓名").getText());
		select(table(w, 0), 2);
		click(w, "读取");
		assertEquals("王老师", field(w, "用户姓名").getText());
		type(w, "联系地址", "3号楼");
		assertEquals("修改成功！", click(w, "修改资料"));
		click(w, "显示全部");
		assertEquals("3|王老师|wang3|女|操作员|3号楼", rows(table(w, 0)).get(2));

		// The new account works: level 操作员 opens the operator window.
		loginwindows.main(null);
		JFrame login = frame("宿舍系统登陆界面");
		type(login, "账号", "3");
		type(login, "密码", "wang3");
		assertEquals("登录成功！", click(login, "登录"));
		assertNotNull(frame("宿舍管理系统操作员界面"));

		// The management table still holds the last 显示全部 result, so row 2 is user 3.
		select(table(w, 0), 2);
		assertEquals("删除成功！", click(w, "删除资料"));
		click(w, "显示全部");
		assertEquals(2, rows(table(w, 0)).size());
	}
}
