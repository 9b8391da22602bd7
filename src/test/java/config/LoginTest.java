/*
 * Drives the login window directly. A wrong or empty password shows the error and opens no main
 * window. Level 2 opens the operator window and level 1 the administrator window. A second test
 * runs cmain in its own JVM and checks its console output.
 */
package config;

import static config.Screen.*;
import static org.junit.Assert.*;

import javax.swing.JFrame;

import org.junit.Before;
import org.junit.Test;

/** Logging in and the connection check. */
public class LoginTest {

	@Before
	public void setUp() throws Exception {
		fresh();
	}

	/**
	 * Fills both fields and returns the messages the 登录 click shows; unlike Screen.logIn it keeps
	 * the login window open for the next attempt.
	 */
	private String logIn(JFrame login, String id, String password) throws InterruptedException {
		type(login, "账号", id);
		type(login, "密码", password);
		return click(login, "登录");
	}

	@Test
	public void eachLevelOpensItsWindowAndAWrongPasswordOpensNothing() throws Exception {
		loginwindows.main(null);
		JFrame login = frame("宿舍系统登陆界面");
		assertEquals("用户名或密码错误，请联系管理员！", logIn(login, "2", "123"));
		assertEquals("用户名或密码错误，请联系管理员！", logIn(login, "2", ""));
		// Neither main window appears after the failed attempts.
		assertTrue(frames("宿舍管理系统操作员界面").isEmpty());
		assertTrue(frames("宿舍管理系统管理员界面").isEmpty());

		assertEquals("登录成功！", logIn(login, "2", "000"));
		assertNotNull(frame("宿舍管理系统操作员界面"));
		assertTrue(frames("宿舍管理系统管理员界面").isEmpty());
		assertEquals("登录成功！", logIn(login, "1", "000"));
		assertNotNull(frame("宿舍管理系统管理员界面"));

		// 重置 clears both fields, and 取消 disposes the window, so isDisplayable turns false.
		click(login, "重置");
		assertEquals("", field(login, "账号").getText());
		assertEquals("", field(login, "密码").getText());
		click(login, "取消");
		assertFalse(login.isDisplayable());
	}

	@Test
	public void cmainConnects() throws Exception {
		// A child JVM on the same class path with UTF-8 output, so the Chinese success text can be
		// matched; stderr is merged into the same stream.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8",
				"-Dsun.stdout.encoding=UTF-8", "-cp", System.getProperty("java.class.path"), "config.cmain")
				.redirectErrorStream(true).start();
		// The \A delimiter makes next() return the whole output in one piece; reading it before
		// waitFor keeps the child from stalling on a full pipe.
		String out = new java.util.Scanner(p.getInputStream(), "UTF-8").useDelimiter("\\A").next();
		assertEquals(0, p.waitFor());
		assertTrue(out, out.contains("连接数据库成功"));
	}
}
