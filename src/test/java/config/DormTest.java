/*
 * Tests dorm lookup from the operator window and dorm management from the admin window, on seeded
 * dorms 101 and 102 with 张三 and 李四 in 101. The management test sets the head lookup's dorm box
 * directly through the qinshiguanli frame's fields and finds its buttons by position next to their
 * labels.
 */
package config;

import static config.Screen.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JFrame;

import org.junit.Before;
import org.junit.Test;

/** Dorm lookup and dorm management. */
public class DormTest {

	@Before
	public void setUp() throws Exception {
		fresh();
		seedStudents();
	}

	@Test
	public void lookupListsTheDormAndItsStudents() throws Exception {
		// Login "2" opens the operator window.
		JFrame w = open(logIn("2"), "寝室信息查询", "寝室情况查询");
		type(w, "输入寝室号", "101");
		click(w, "查询");
		assertEquals(Arrays.asList("101|4|2|男|1200|未满|555101"), rows(table(w, 0)));
		assertEquals(Arrays.asList("1001|张三|男|党员|软件技术|软件1班|北京|1381001",
				"1002|李四|男|共青团员|软件技术|软件1班|上海|1381002"), rows(table(w, 1)));
		type(w, "输入寝室号", "999");
		// Unknown dorm 999 shows the zero-record message and empties both the dorm table and the
		// student table.
		assertEquals("记录数为0，没有符合条件的记录！", click(w, "查询"));
		assertTrue(rows(table(w, 0)).isEmpty());
		assertTrue(rows(table(w, 1)).isEmpty());
		click(w, "显示全部");
		assertEquals(Arrays.asList("101|4|2|男|1200|未满|555101", "102|4|1|女|1000|未满|555102"), rows(table(w, 0)));
	}

	@Test
	public void dormsAreAddedReadEditedAndGetANewHead() throws Exception {
		JFrame admin = logIn("1");
		addDorm(admin, "103", "2");
		click(open(admin, "寝室管理", "寝室管理"), "查看");
		JFrame list = frame("所有寝室查看表");
		// get(2): the new dorm comes after seeded 101 and 102, so it is the third row.
		assertEquals("103|2|0|男 |1200|未满|555103", rows(table(list, 0)).get(2));
		select(table(list, 0), 2);
		click(list, "点击读取");
		JFrame w = frame("寝室管理");
		assertEquals("103", field(w, "寝室号").getText());
		assertEquals("2", field(w, "可住人数").getText());
		type(w, "收费价格", "1500");
		assertEquals("修改成功！", click(w, "修改"));
		click(w, "查看");
		assertEquals("103|2|0|男 |1500|未满|555103", rows(table(frame("所有寝室查看表"), 0)).get(2));

		qinshiguanli dorm = (qinshiguanli) w;
		// The head lookup button is the one to the right of the 旧舍长 label, not one matched by its
		// text.
		AbstractButton look = right(w, "旧舍长", AbstractButton.class);
		onEdt(() -> dorm.txtDormNum1.setText("101"));
		click(look);
		assertEquals("张三", dorm.txtDormMaster.getText());
		onEdt(() -> dorm.txtDormNum1.setText("999"));
		assertEquals("记录数为0，没有符合条件的记录！", click(look));
		assertEquals("", dorm.txtDormMaster.getText());
		onEdt(() -> dorm.txtDormNum1.setText("101"));
		click(look);
		type(w, "新舍长", "李四");
		assertEquals("修改成功！", click(right(w, "新舍长", AbstractButton.class)));
		click(look);
		assertEquals("李四", dorm.txtDormMaster.getText());
		// Once 李四 becomes head, 张三's studorm row holds 不是 instead of the seeded 是.
		assertEquals("不是", query("SELECT DormMaster FROM studorm WHERE StuName='张三'"));
	}
}
