/*
 * Tests the administrator's check-in flow. Each test starts from a reloaded database with an admin
 * session and a two-place dorm 101. Students are registered on the new-term screen, then moved
 * into dorms on the student entry screen. The dorm list, the entry form and the debt list are read
 * back as rows whose cells Screen.rows joins with "|".
 */
package config;

import static config.Screen.*;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;

import javax.swing.JFrame;

import org.junit.Before;
import org.junit.Test;

/** Student entry with check-in, and the students who owe. */
public class CheckInTest {

	/**
	 * The administrator main window opened in setUp; every test opens its screens from it.
	 */
	private JFrame admin;

	/**
	 * fresh runs first so the login and dorm 101 land in a just-reloaded database with no windows
	 * left open.
	 */
	@Before
	public void setUp() throws Exception {
		fresh();
		admin = logIn("1");
		addDorm(admin, "101", "2");
	}

	@Test
	public void checkInOpensOnTheNextStudentAndCountsTheDorm() throws Exception {
		// Registration order decides who gets checked in: the entry form opens on 1001 first, and
		// after that check-in it opens on 1002.
		register(admin, "1001", "张三", "1200", false);
		register(admin, "1002", "李四", "1200", false);
		assertEquals("1001", checkIn(admin, "101"));
		JFrame entry = open(admin, "学生信息录入", "学生情况录入");
		assertEquals("1002", field(entry, "学号").getText());
		assertEquals("李四", field(entry, "姓名").getText());

		click(open(admin, "寝室管理", "寝室管理"), "查看");
		// With 2 places and 1 occupant the dorm reads 未满; the second check-in fills both places
		// and it turns 已满.
		assertEquals(Collections.singletonList("101|2|1|男 |1200|未满|555101"),
				rows(table(frame("所有寝室查看表"), 0)));
		checkIn(admin, "101");
		click(open(admin, "寝室管理", "寝室管理"), "查看");
		assertEquals(Collections.singletonList("101|2|2|男 |1200|已满|555101"),
				rows(table(frame("所有寝室查看表"), 0)));
	}

	@Test
	public void aDebtIsListedAfterCheckInUntilItIsPaid() throws Exception {
		// Only 张三 registers as owing, 1500; 李四 pays in full.
		register(admin, "1001", "张三", "1500", true);
		register(admin, "1002", "李四", "1200", false);
		JFrame debts = open(admin, "查看欠费学生", "查看欠费学生");
		// The list is still empty although a registration owes, because nobody has been checked in
		// yet.
		assertTrue(rows(table(debts, 0)).isEmpty());
		checkIn(admin, "101");
		checkIn(admin, "101");

		debts = open(admin, "查看欠费学生", "查看欠费学生");
		assertEquals(Arrays.asList("1001|张三|101|2024春|1500"), rows(table(debts, 0)));
		// With no row selected, 查看 leaves 欠费 empty; after row 0 is selected it fills with the 1500
		// owed.
		click(debts, "查看");
		assertEquals("", field(debts, "欠费").getText());
		select(table(debts, 0), 0);
		click(debts, "查看");
		assertEquals("1500", field(debts, "欠费").getText());
		// Paying the full 1500 clears the debt, so the reopened list is empty.
		type(debts, "补交齐", "1500");
		assertEquals("缴费成功！", click(debts, "提交"));
		assertTrue(rows(table(open(admin, "查看欠费学生", "查看欠费学生"), 0)).isEmpty());
	}

	@Test
	public void lookOpensOneListOfTheDormsWithPlaces() throws Exception {
		// Dorm 102 has one place, so the single check-in below fills it.
		addDorm(admin, "102", "1");
		register(admin, "1001", "张三", "1200", false);
		register(admin, "1002", "李四", "1200", false);
		checkIn(admin, "102");
		click(open(admin, "学生信息录入", "学生情况录入"), "查看");
		// Only 101 is listed, with 0 occupants: the one student went into 102, which is now full.
		// Exactly one list window is open.
		assertEquals(1, frames("未满寝室查看表").size());
		assertEquals(Arrays.asList("101|2|0|男 |1200|未满|555101"), rows(table(frame("未满寝室查看表"), 0)));
	}
}
