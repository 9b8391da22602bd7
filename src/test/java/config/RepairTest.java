/*
 * Tests the repair screens against the goodsservice table. Rows seeded with SQL are filtered on
 * the operator's records screen into all, unhandled and handled. The admin's entry screen adds a
 * request. The handling screen fills in the fee, date and remark, and the request then moves to
 * the handled list. In the seeded rows the handled one has a fee and service date, and the open
 * one has NULL there.
 */
package config;

import static config.Screen.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JTextArea;

import org.junit.Before;
import org.junit.Test;

/** Repair records, repair entry and repair handling. */
public class RepairTest {

	/**
	 * Column list shared by every seeding statement; each test appends its own VALUES tuples.
	 */
	private static final String INSERT =
			"INSERT INTO goodsservice(Code,StuName,DormNum,ServiceGoods,ReportTime,Upkeep,ServiceDate,Remark) VALUES";

	@Before
	public void setUp() throws Exception {
		fresh();
	}

	@Test
	public void eachFilterShowsTheRowsWithTheirOwnRemarks() throws Exception {
		execute(INSERT
				+ " (1,'张三','101','台灯','2024-03-01','20','2024-03-02','换灯管'),"
				+ " (2,'李四','102','椅子','2024-03-03',NULL,NULL,'待购零件')");
		String handled = "1|张三|101|台灯|2024-03-01|20|2024-03-02|换灯管";
		// NULL cells come out of rows as the text null, because StringBuilder.append prints a null
		// value that way.
		String open = "2|李四|102|椅子|2024-03-03|null|null|待购零件";
		JFrame records = open(logIn("2"), "物品维修查询", "物品维修记录");
		click(records, "查看全部");
		assertEquals(Arrays.asList(handled, open), rows(table(records, 0)));
		click(records, "查看未处理");
		assertEquals(Arrays.asList(open), rows(table(records, 0)));
		click(records, "查看已处理");
		assertEquals(Arrays.asList(handled), rows(table(records, 0)));
	}

	@Test
	public void anEnteredRequestIsListedAsOpen() throws Exception {
		JFrame admin = logIn("1");
		JFrame w = open(admin, "物品维修录入", "物品维修录入");
		type(w, "代号", "7");
		type(w, "寝室号", "101");
		type(w, "姓名", "张三");
		// The goods box is a text area, which the label search does not find, so the first
		// JTextArea in the window is used.
		JTextArea goods = all(w, JTextArea.class).get(0);
		onEdt(() -> goods.setText("台灯"));
		assertEquals("新增成功！", click(w, "确定"));
		// A second submit with the same code 7 fails.
		assertEquals("新增失败，请重新尝试 ！", click(w, "确定"));
		JFrame handling = open(admin, "物品维修处理", "物品维修处理");
		// A new request shows today as its report time, with null fee, service date and remark.
		assertEquals(Arrays.asList("7|张三|101|台灯|" + today() + "|null|null|null"), rows(table(handling, 0)));
	}

	@Test
	public void aHandledRequestMovesToHandled() throws Exception {
		execute(INSERT + " (1,'张三','101','台灯','2024-03-01',NULL,NULL,NULL), (2,'李四','102','椅子','2024-03-03',NULL,NULL,NULL)");
		JFrame admin = logIn("1");
		JFrame w = open(admin, "物品维修处理", "物品维修处理");
		assertEquals(2, rows(table(w, 0)).size());
		// Row 0 is code 1; 读取 copies it into the form.
		select(table(w, 0), 0);
		click(w, "读取");
		assertEquals("1", field(w, "代号").getText());
		assertEquals("台灯", field(w, "所修物").getText());
		type(w, "维修费", "20");
		type(w, "备注", "换灯管");
		pickDate(w, "2024-03-05");
		assertEquals("处理成功！", click(w, "提交"));

		// The handled request leaves the handling list, and only code 2 remains.
		assertEquals(Arrays.asList("2|李四|102|椅子|2024-03-03|null|null|null"),
				rows(table(open(admin, "物品维修处理", "物品维修处理"), 0)));
		JFrame records = open(logIn("2"), "物品维修查询", "物品维修记录");
		click(records, "查看已处理");
		assertEquals(Arrays.asList("1|张三|101|台灯|2024-03-01|20|2024-03-05|换灯管"), rows(table(records, 0)));
	}
}
