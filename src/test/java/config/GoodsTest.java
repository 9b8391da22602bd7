/*
 * Tests goods leaving the building. A record typed on the operator's entry screen is stored with
 * today's date and listed by the query. Records inserted directly over two dates show that the
 * query lists only the date set in its picker.
 */
package config;

import static config.Screen.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import javax.swing.JFrame;

import org.junit.Before;
import org.junit.Test;

/** Goods leaving the building and their query. */
public class GoodsTest {

	private JFrame operator;

	@Before
	public void setUp() throws Exception {
		fresh();
		operator = logIn("2");
	}

	@Test
	public void goodsLeavingIsStoredAndListedForItsDate() throws Exception {
		JFrame w = open(operator, "物品出楼登记", "物品出楼登记");
		type(w, "宿舍号", "101");
		type(w, "姓名", "张三");
		type(w, "出楼物品", "电脑");
		type(w, "值班人", "赵六");
		pick(w, "证件名称", "学生证");
		type(w, "证件号码", "220");
		type(w, "出楼时间", "10:00");
		// The entry carries no date field; the stored date is the day of the click, so the
		// expected row ends with today().
		assertEquals("新增成功！", click(w, "确定"));

		JFrame query = open(operator, "物品出楼查询", "物品出楼查询");
		click(query, "查看");
		assertEquals(Arrays.asList("101|张三|学生证|220|电脑|赵六|10:00|" + today()), rows(table(query, 0)));
	}

	@Test
	public void queryListsOnlyThePickedDate() throws Exception {
		// Three rows over two dates, two of them on 03-02, so the picker has something to filter.
		execute("INSERT INTO goodsout(DormNum,StuName,CerName,CerNum,GoodsName,Watch,OutTime,OutDate) VALUES"
				+ " ('101','张三','身份证','110','电脑','赵六','10:00','2024-03-01'),"
				+ " ('102','王芳','学生证','220','行李箱','赵六','11:00','2024-03-02'),"
				+ " ('101','李四','学生证','330','台灯','赵六','12:00','2024-03-02')");
		JFrame w = open(operator, "物品出楼查询", "物品出楼查询");
		pickDate(w, "2024-03-02");
		click(w, "查看");
		// Both 03-02 rows are listed in insertion order; the 03-01 row is left out.
		assertEquals(Arrays.asList("102|王芳|学生证|220|行李箱|赵六|11:00|2024-03-02",
				"101|李四|学生证|330|台灯|赵六|12:00|2024-03-02"), rows(table(w, 0)));
		// A date with no rows empties the table.
		pickDate(w, "2024-03-03");
		click(w, "查看");
		assertTrue(rows(table(w, 0)).isEmpty());
	}
}
